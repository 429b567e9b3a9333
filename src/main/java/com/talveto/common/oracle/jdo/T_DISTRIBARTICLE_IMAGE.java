/*
 * Holds one record of nine nullable values as a plain serializable bean. It has a key field marked
 * with the JDO @PrimaryKey annotation, four Long id fields, and creation and change stamps stored
 * as java.sql.Date and String. Every field is public and also has a matching getter and setter, so
 * callers can read or write either way with the same effect. Nothing here validates or derives any
 * value. toString renders all nine fields in declaration order.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

import javax.jdo.annotations.PrimaryKey;

public class T_DISTRIBARTICLE_IMAGE implements Serializable {

    /**
     * A fixed version id keeps Java serialization of this bean stable; changing it makes
     * previously serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    public Long PK_DISTRIBARTICLE_IMAGEID;

    public Long FK_DISTRIBARTICLEID;

    public Long FK_IMAGEID;

    public Long FK_IMAGETYPEID;

    public Long FK_LANGUAGEID;

    /**
     * These stamps are java.sql.Date, unlike the java.util.Date stamps in the other classes here,
     * so toString prints only the date part in yyyy-mm-dd form.
     */
    public java.sql.Date CREATEDATE;

    public String CREATEUSER;

    public java.sql.Date CHANGEDATE;

    public String CHANGEUSER;

    public T_DISTRIBARTICLE_IMAGE() {
    }

    public Long getPK_DISTRIBARTICLE_IMAGEID() {
        return PK_DISTRIBARTICLE_IMAGEID;
    }

    public void setPK_DISTRIBARTICLE_IMAGEID(Long pK_DISTRIBARTICLE_IMAGEID) {
        PK_DISTRIBARTICLE_IMAGEID = pK_DISTRIBARTICLE_IMAGEID;
    }

    public Long getFK_DISTRIBARTICLEID() {
        return FK_DISTRIBARTICLEID;
    }

    public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
        FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
    }

    public Long getFK_IMAGEID() {
        return FK_IMAGEID;
    }

    public void setFK_IMAGEID(Long fK_IMAGEID) {
        FK_IMAGEID = fK_IMAGEID;
    }

    public Long getFK_IMAGETYPEID() {
        return FK_IMAGETYPEID;
    }

    public void setFK_IMAGETYPEID(Long fK_IMAGETYPEID) {
        FK_IMAGETYPEID = fK_IMAGETYPEID;
    }

    public Long getFK_LANGUAGEID() {
        return FK_LANGUAGEID;
    }

    public void setFK_LANGUAGEID(Long fK_LANGUAGEID) {
        FK_LANGUAGEID = fK_LANGUAGEID;
    }

    public java.sql.Date getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(java.sql.Date cREATEDATE) {
        CREATEDATE = cREATEDATE;
    }

    public String getCREATEUSER() {
        return CREATEUSER;
    }

    public void setCREATEUSER(String cREATEUSER) {
        CREATEUSER = cREATEUSER;
    }

    public java.sql.Date getCHANGEDATE() {
        return CHANGEDATE;
    }

    public void setCHANGEDATE(java.sql.Date cHANGEDATE) {
        CHANGEDATE = cHANGEDATE;
    }

    public String getCHANGEUSER() {
        return CHANGEUSER;
    }

    public void setCHANGEUSER(String cHANGEUSER) {
        CHANGEUSER = cHANGEUSER;
    }

    @Override
    public String toString() {
        // String concatenation prints any unset field as null, so a freshly constructed bean shows
        // every value as null.
        return "T_DISTRIBARTICLE_IMAGE [PK_DISTRIBARTICLE_IMAGEID=" + PK_DISTRIBARTICLE_IMAGEID + ", FK_DISTRIBARTICLEID=" + FK_DISTRIBARTICLEID + ", FK_IMAGEID=" + FK_IMAGEID + ", FK_IMAGETYPEID=" + FK_IMAGETYPEID
                + ", FK_LANGUAGEID=" + FK_LANGUAGEID + ", CREATEDATE=" + CREATEDATE + ", CREATEUSER=" + CREATEUSER + ", CHANGEDATE=" + CHANGEDATE + ", CHANGEUSER=" + CHANGEUSER + "]";
    }

}
