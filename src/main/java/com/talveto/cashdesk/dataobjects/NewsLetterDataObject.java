/*
 * Plain mutable bean for a newsletter sign-up: salutation, first and last name, email and system
 * number, all strings. Every field starts null, and the setters store values as given. Any empty
 * or missing value has to be handled by whoever sends it on.
 */
package com.talveto.cashdesk.dataobjects;

/**
 * Newsletter sign-up entered at the cash desk and posted to the newsletter URL.
 */
public class NewsLetterDataObject {

    private String salutation;

    private String firstName;

    private String lastName;

    /**
     * The address is stored as given, with no format check here.
     */
    private String email;

    /**
     * This string is kept apart from the person's data and is set by its own setter.
     */
    private String systemNumber;

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSystemNumber() {
        return systemNumber;
    }

    public void setSystemNumber(String systemNumber) {
        this.systemNumber = systemNumber;
    }
}
