/*
 * Holds the settings for one range fetch: row key bounds, column name bounds, start and end dates
 * and times, a table of column name to column value search criteria, and row and column limits.
 * Each field is only stored by its setter and read back by its getter. Nothing here checks that a
 * start comes before its end or combines fields, so callers must keep the values consistent. The
 * two limits start at 0 and the other fields at null or 0 until set. Each setter wraps its
 * assignment in a try/catch that logs to the "LOG" logger.
 */
package com.talveto.common.dataobject;

import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * 
 * RangeCriteriaPOJO
 * 
 */

public class RangeCriteria {
	/**
	 * Log4j returns the same logger object for the same name, so this class writes to the same
	 * "LOG" logger as any other code that asks for that name.
	 */
	private static final Logger logger = Logger.getLogger("LOG");
	/*
	 * String Key
	 */
	private String key;

	/*
	 * For Range fetch Start ColumnName
	 */
	private String start_columnName;

	/*
	 * For Range fetch End ColumnName
	 */
	private String end_columnName;

	/*
	 * For Time series Column Start date
	 */
	private long start_date;

	/*
	 * For Time series Column End date
	 */
	private long end_date;

	/*
	 * For Time series Column Start time
	 */
	private long start_time;

	/*
	 * For Time series Column End time
	 */
	private long end_time;

	/*
	 * Hashtable of the search criteria columnName and columnValue
	 */
	private Hashtable searchcriteria;

	/*
	 * For no of columns needs to fetch
	 */
	private int columnlimit = 0;

	/*
	 * For no of Rows needs to fetch
	 */
	private int rowlimit = 0;

	/*
	 * For Range fetch Start Rowkey
	 */
	private String start_key;

	/*
	 * For Range fetch End Rowkey
	 */
	private String end_key;

	static {
		// The static block runs once, when the class is first initialized, so these two lines log
		// when the class loads, not when each object is created.
		logger.info("Start Static Block of RangeCriteriaPOJO");

		logger.info("End Static Block of RangeCriteriaPOJO");
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		try {
			this.key = key;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setKey : " + e);
		}
	}

	/**
	 * Returns the stored Hashtable itself, so a caller that changes it also changes this criteria
	 * object; the table is a raw type, so callers must cast its keys and values.
	 */
	public Hashtable getSearchcriteria() {
		return searchcriteria;
	}

	/**
	 * Keeps the reference it is given rather than a copy, and accepts null; Hashtable itself
	 * rejects null keys and values, so entries are always non-null.
	 */
	public void setSearchcriteria(Hashtable searchcriteria) {
		try {
			this.searchcriteria = searchcriteria;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setSearchcriteria : " + e);
		}
	}

	/**
	 * Start and end dates and times are plain longs that default to 0, so a 0 here cannot be told
	 * apart from a value that was never set.
	 */
	public long getStart_date() {
		return start_date;
	}

	public void setStart_date(long start_date) {
		try {
			this.start_date = start_date;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setStart_date : " + e);
		}
	}

	public long getEnd_date() {
		return end_date;
	}

	public void setEnd_date(long end_date) {
		try {
			this.end_date = end_date;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setEnd_date : " + e);
		}
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		try {
			this.start_time = start_time;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setStart_time : " + e);
		}
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		try {
			this.end_time = end_time;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setEnd_time : " + e);
		}
	}

	public String getStart_columnName() {
		return start_columnName;
	}

	public void setStart_columnName(String start_columnName) {
		try {
			this.start_columnName = start_columnName;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setStart_columnName : " + e);
		}
	}

	public String getEnd_columnName() {
		return end_columnName;
	}

	public void setEnd_columnName(String end_columnName) {
		try {
			this.end_columnName = end_columnName;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setEnd_columnName : " + e);
		}
	}

	/**
	 * Returns 0 when setColumnlimit was never called.
	 */
	public int getColumnlimit() {
		return columnlimit;
	}

	public void setColumnlimit(int columnlimit) {
		try {
			this.columnlimit = columnlimit;

		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setColumnlimit : " + e);
		}
	}

	public int getRowlimit() {
		return rowlimit;
	}

	public void setRowlimit(int rowlimit) {
		try {
			this.rowlimit = rowlimit;
		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setRowlimit : " + e);
		}
	}

	/**
	 * The row key bounds are stored apart from key, so setting key leaves start_key and end_key
	 * unchanged.
	 */
	public String getStart_key() {
		return start_key;
	}

	public void setStart_key(String start_key) {
		try {
			this.start_key = start_key;
		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setStart_key : " + e);
		}
	}

	public String getEnd_key() {
		return end_key;
	}

	public void setEnd_key(String end_key) {
		try {
			this.end_key = end_key;
		} catch (Exception e) {
			logger.error("Exception in RangeCriteriaPOJO.setEnd_key : " + e);
		}
	}

}
