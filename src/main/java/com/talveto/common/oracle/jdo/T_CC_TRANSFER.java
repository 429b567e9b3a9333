package com.talveto.common.oracle.jdo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * ORM class for transfer data mapping.
 */
public class T_CC_TRANSFER {

	/**
	 * Failures while reading a Clob are sent to this logger and not rethrown.
	 */
	private static final Logger	logger			= Logger.getLogger("Talveto Common :: " + T_CC_TRANSFER.class);

	@PrimaryKey
	public Long					PK_CC_TRANSFERID;
	public String				ACTION;
	public Clob					TRANSFERDATA;
	public Integer				STATUS;

	private String				strTRANSFERDATA;

	/**
	 * Constructor.
	 */
	public T_CC_TRANSFER() {}

	/**
	 * Constructor with params.
	 *
	 * @param PK_CC_TRANSFERID		ID
	 * @param ACTION				ACTION
	 * @param TRANSFERDATA			transfer data
	 * @param STATUS				STATUS
	 */
	public T_CC_TRANSFER(final Long PK_CC_TRANSFERID, final String ACTION, final Clob TRANSFERDATA, final Integer STATUS) {
		this.PK_CC_TRANSFERID = PK_CC_TRANSFERID;
		this.ACTION = ACTION;
		this.TRANSFERDATA = TRANSFERDATA;
		this.STATUS = STATUS;
	}

	/**
	 * Get primary key.
	 */
	public Long getPK_CC_TRANSFERID() {
		return this.PK_CC_TRANSFERID;
	}

	/**
	 * Set primary key.
	 */
	public void setPK_CC_TRANSFERID(final Long pK_CC_TRANSFERID) {
		this.PK_CC_TRANSFERID = pK_CC_TRANSFERID;
	}

	/**
	 * Get action.
	 */
	public String getACTION() {
		return this.ACTION;
	}

	/**
	 * Set action.
	 */
	public void setACTION(final String aCTION) {
		this.ACTION = aCTION;
	}

	/**
	 * Get transfer data.
	 */
	public Clob getTRANSFERDATA() {
		return this.TRANSFERDATA;
	}

	/**
	 * Set transfer data.
	 */
	public void setTRANSFERDATA(final Clob tRANSFERDATA) {
		this.TRANSFERDATA = tRANSFERDATA;
		// Setting the Clob also reads its text into strTRANSFERDATA at once. The constructor skips
		// this step, so strTRANSFERDATA stays null after it.
		this.strTRANSFERDATA = null == tRANSFERDATA ? null : clobToString(tRANSFERDATA);
	}

	/**
	 * Get status.
	 */
	public Integer getSTATUS() {
		return this.STATUS;
	}

	/**
	 * Set status.
	 */
	public void setSTATUS(final Integer sTATUS) {
		this.STATUS = sTATUS;
	}

	public String getStrTRANSFERDATA() {
		return this.strTRANSFERDATA;
	}

	/**
	 * Sets only the cached text. TRANSFERDATA is left as it was, so the two can differ.
	 */
	public void setStrTRANSFERDATA(final String strTRANSFERDATA) {
		this.strTRANSFERDATA = strTRANSFERDATA;
	}

	private static String clobToString(final Clob data) {
		final StringBuilder sb = new StringBuilder();
		try (final Reader reader = data.getCharacterStream();
				final BufferedReader br = new BufferedReader(reader)) {

			int c;
			// Characters are copied as read, so line terminators are kept.
			while (-1 != (c = br.read())) {
				sb.append((char) c);
			}
		} catch (final SQLException e) {
			// On failure the error is only logged, and whatever text was read so far is returned,
			// possibly empty.
			logger.error(e.getMessage(), e);
		} catch (final IOException e) {
			logger.error(e.getMessage(), e);
		}
		return sb.toString();
	}
}
