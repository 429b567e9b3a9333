/*
 * Entry point whose main method does nothing and returns at once.
 */
package com.talveto.zvt;

public class TestClass {
	public static void main(String[] args) {
	}
}
