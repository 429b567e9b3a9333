/*
 * Mutable bean for a serial record: ids, the serial string, three prices, four boolean flags, a
 * status char, audit users and dates, a bill date and two comment fields. Getters and setters
 * store values as given, except for the three Date fields, which are copied in and out so outside
 * Date objects never share state with this one. Unlike Host and T_VoucherHead, the class does not
 * implement Serializable.
 */
package com.talveto.cashdesk.model;

import java.util.Date;

public class TBOSerial {  
  
    private Integer pkSerialId;  
  
    private Integer fkDistribArticleId;  
  
    private String serial;  
  
    /**
     * Three independent Double prices, each null until set; nothing here checks one against
     * another or derives one from the others.
     */
    private Double articlePrice;  
  
    private Double paidPrice;  
  
    private Double purchasePrice;  
  
    /**
     * The four flags are primitive, default to false and are set independently; no setter clears
     * or checks another flag, so combinations such as sold and deleted together are possible.
     */
    private boolean isDeleted;  
  
    private boolean isSold;  
  
    private boolean isInvoiced;  
  
    private boolean isOldInvoiced;  
  
    private char status;  
    
    private Date createDate;
    
    private String createUser;
    
    private Date changeDate;
    
    private String changeUser;
  
    /**
     * Integer references stay null until set and are not checked against anything here.
     */
    private Integer fkPartenerId;  
  
    private Integer fkStockId;  
  
    private Integer fkOwnerId;  
  
    private Integer fkReceiveVoucherHeadId;  
  
    private Date billDate;  
  
    private String commentsDis;  
  
    private String commentsDeb;

    public Integer getPkSerialId() {
        return pkSerialId;
    }

    public void setPkSerialId(Integer pkSerialId) {
        this.pkSerialId = pkSerialId;
    }

    public Integer getFkDistribArticleId() {
        return fkDistribArticleId;
    }

    public void setFkDistribArticleId(Integer fkDistribArticleId) {
        this.fkDistribArticleId = fkDistribArticleId;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Double getArticlePrice() {
        return articlePrice;
    }

    public void setArticlePrice(Double articlePrice) {
        this.articlePrice = articlePrice;
    }

    /**
     * paidPrice and articlePrice are separate values; setting one leaves the other unchanged.
     */
    public Double getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(Double paidPrice) {
        this.paidPrice = paidPrice;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isSold() {
        return isSold;
    }

    public void setSold(boolean isSold) {
        this.isSold = isSold;
    }

    public boolean isInvoiced() {
        return isInvoiced;
    }

    public void setInvoiced(boolean isInvoiced) {
        this.isInvoiced = isInvoiced;
    }

    public boolean isOldInvoiced() {
        return isOldInvoiced;
    }

    public void setOldInvoiced(boolean isOldInvoiced) {
        this.isOldInvoiced = isOldInvoiced;
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        this.status = status;
    }

    /**
     * Returns a new Date with the stored millisecond value, or null, so the caller cannot alter
     * createDate through it.
     */
    public Date getCreateDate() {
        if(this.createDate != null) {
            return new Date(this.createDate.getTime());
        }
        return null;
    }

    /**
     * Keeps a private copy; passing null clears the date.
     */
    public void setCreateDate(Date createDate) {
        if(createDate != null) {
            this.createDate = new Date(createDate.getTime());
        }
        else {
            this.createDate = null;
        }
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Copy-on-read, like getCreateDate.
     */
    public Date getChangeDate() {
        if(this.changeDate != null) {
            return new Date(this.changeDate.getTime());
        }
        return null;
    }

    /**
     * Copies the argument or stores null.
     */
    public void setChangeDate(Date changeDate) {
        if(changeDate != null) {
            this.changeDate = new Date(changeDate.getTime());
        }
        else {
            this.changeDate = null;
        }
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public Integer getFkPartenerId() {
        return fkPartenerId;
    }

    public void setFkPartenerId(Integer fkPartenerId) {
        this.fkPartenerId = fkPartenerId;
    }

    public Integer getFkStockId() {
        return fkStockId;
    }

    public void setFkStockId(Integer fkStockId) {
        this.fkStockId = fkStockId;
    }

    public Integer getFkOwnerId() {
        return fkOwnerId;
    }

    public void setFkOwnerId(Integer fkOwnerId) {
        this.fkOwnerId = fkOwnerId;
    }

    public Integer getFkReceiveVoucherHeadId() {
        return fkReceiveVoucherHeadId;
    }

    public void setFkReceiveVoucherHeadId(Integer fkReceiveVoucherHeadId) {
        this.fkReceiveVoucherHeadId = fkReceiveVoucherHeadId;
    }

    /**
     * billDate follows the same copy-on-read rule, so edits to the returned Date are lost unless
     * passed back through setBillDate.
     */
    public Date getBillDate() {
        if(this.billDate != null) {
            return new Date(this.billDate.getTime());
        }
        return null;
    }

    /**
     * Copies in, or clears on null, matching the other date setters.
     */
    public void setBillDate(Date billDate) {
        if(billDate != null) {
            this.billDate = new Date(billDate.getTime());
        }
        else {
            this.billDate = null;
        }
    }

    /**
     * Two free-text comment fields, held without length or null checks.
     */
    public String getCommentsDis() {
        return commentsDis;
    }

    public void setCommentsDis(String commentsDis) {
        this.commentsDis = commentsDis;
    }

    public String getCommentsDeb() {
        return commentsDeb;
    }

    public void setCommentsDeb(String commentsDeb) {
        this.commentsDeb = commentsDeb;
    }
}
