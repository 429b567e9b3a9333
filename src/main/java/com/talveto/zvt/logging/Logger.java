/*
 * Logging contract with three levels; each level accepts plain text, text with a throwable, or a
 * whole ZVT message to render.
 */
package com.talveto.zvt.logging;

import com.talveto.zvt.message.spi.ZvtMessage;

public interface Logger {
	
	void info(String text);
	void info(String text, Throwable throwable);
	void info(ZvtMessage msg);
	
	void debug(String text);
	void debug(String text, Throwable throwable);
	void debug(ZvtMessage msg);
	
	void error(String text);
	void error(String text, Throwable throwable);
	void error(ZvtMessage msg);

}
