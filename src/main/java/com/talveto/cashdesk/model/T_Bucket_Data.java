/*
 * Row holding a TalvetoDataObject as Java-serialized bytes in a Blob, plus an id and a sent flag;
 * setTalvetoDataObject writes a new SerialBlob and getTalvetoDataObject reads it back.
 */
package com.talveto.cashdesk.model;

import com.talveto.common.bdo.TalvetoDataObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Blob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialException;

import org.apache.log4j.Logger;

public class T_Bucket_Data implements Serializable {

	/**
	 * Static, so the logger is not part of the serialized state.
	 */
	private static Logger logger= Logger.getLogger(T_Bucket_Data.class);
	
	private Integer id;
	private Blob bucket;
	private Boolean isSent;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Blob getBucket() {
		return bucket;
	}

	public void setBucket(Blob bucket) {
		this.bucket = bucket;
	}
	
	public Boolean getIsSent() {
		return isSent;
	}

	public void setIsSent(Boolean isSent) {
		this.isSent = isSent;
	}

	/**
	 * Deserializes the blob into a TalvetoDataObject. An IOException yields null,
	 * ClassNotFoundException and SQLException propagate, and a null bucket throws
	 * NullPointerException.
	 */
	public TalvetoDataObject getTalvetoDataObject() throws ClassNotFoundException,
			SQLException {
		ObjectInputStream ois = null;
		InputStream is = null;
		TalvetoDataObject bdo = null;
		
		try {

			is = bucket.getBinaryStream();
			// The constructor reads the stream header at once, so a malformed bucket fails here
			// with an IOException and yields null.
			ois = new ObjectInputStream(is);
			// A stored object of another class throws ClassCastException, which is not caught.
			bdo = (TalvetoDataObject) ois.readObject();
		
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			bdo = null;
		} finally {
			try {
				if (null != is) {
					is.close();  
			    }
				if (null != ois) {
					ois.close();  
			    } 
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}

		return bdo;
	}

	public void setTalvetoDataObject(TalvetoDataObject talvetoDataObject) {

		// Exceptions below are logged and swallowed; bucket is assigned last, so a failed write
		// leaves the previous bucket in place.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(talvetoDataObject);  
		 	oos.flush();  
			// Closing before toByteArray ensures the buffered block data has reached baos.
			oos.close();
			
			bucket = new SerialBlob(baos.toByteArray());
	
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}catch (SerialException e) {
			logger.error(e.getMessage(), e);
		}catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
		

	}
	
	@Override
	public String toString() {
		// Prints the Blob's own toString, not its bytes.
		return "T_Bucket_Data [id=" + id + ", bucket=" + bucket + ", isSent=" + isSent
				+ "]";
	}
}
