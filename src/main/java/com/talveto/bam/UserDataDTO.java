/*
 * Carries one user's account, identity, address and contact data as a JAXB-bound bean, so it can
 * be converted to and from XML. JAXB reads and writes the fields directly. The propOrder list
 * fixes the order of the XML elements, and several fields are renamed to underscore element names.
 * The getters and setters pass values through unchanged, with no checks.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields rather than the getter and setter pairs, so
 * element annotations belong on the fields. propOrder lists Java field names, not element names:
 * it says loginEmail, not login_email. Every bound field must appear exactly once, so adding or
 * renaming a field without updating this list makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userDataDTO", propOrder = {
        "username",
        "personno",
        "bmcno",
        "loginEmail",
        "systemid",
        "cspid",
        "userlevel",
        "admintype",
        "customerno",
        "firstname",
        "lastname",
        "title",
        "street",
        "city",
        "zipcode",
        "countryCode",
        "privatePhone",
        "businessPhone",
        "privateFax",
        "businessFax",
        "privateMobphone",
        "businessMobphone",
        "privateEmail",
        "businessEmail"
})
public class UserDataDTO {

    // A String field left null is left out of the marshalled XML, because none of these fields is
    // marked nillable.
    protected String username;
    protected String personno;
    protected String bmcno;
    // Written as login_email, which is why the Java name and the element name differ.
    @XmlElement(name = "login_email")
    protected String loginEmail;
    // The four int fields are primitives: an absent element unmarshals to 0, so a missing value
    // cannot be told apart from an explicit 0, and marshalling always writes these elements.
    protected int systemid;
    protected int cspid;
    protected int userlevel;
    protected int admintype;
    protected String customerno;
    protected String firstname;
    protected String lastname;
    protected String title;
    protected String street;
    protected String city;
    protected String zipcode;
    // Written as country_code; the value is stored as given, with no format check.
    @XmlElement(name = "country_code")
    protected String countryCode;
    // The phone, fax, mobile and email fields below come in private and business pairs, each
    // renamed to an underscore element name.
    @XmlElement(name = "private_phone")
    protected String privatePhone;
    @XmlElement(name = "business_phone")
    protected String businessPhone;
    @XmlElement(name = "private_fax")
    protected String privateFax;
    @XmlElement(name = "business_fax")
    protected String businessFax;
    @XmlElement(name = "private_mobphone")
    protected String privateMobphone;
    @XmlElement(name = "business_mobphone")
    protected String businessMobphone;
    @XmlElement(name = "private_email")
    protected String privateEmail;
    @XmlElement(name = "business_email")
    protected String businessEmail;


    // With FIELD access, JAXB does not call these accessors, so logic added to them would not run
    // during marshalling or unmarshalling.
    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }


    public String getPersonno() {
        return personno;
    }

    public void setPersonno(String value) {
        this.personno = value;
    }


    public String getBmcno() {
        return bmcno;
    }

    public void setBmcno(String value) {
        this.bmcno = value;
    }


    public String getLoginEmail() {
        return loginEmail;
    }

    public void setLoginEmail(String value) {
        this.loginEmail = value;
    }


    // Returns 0 when the value was never set or the element was absent.
    public int getSystemid() {
        return systemid;
    }

    public void setSystemid(int value) {
        this.systemid = value;
    }


    public int getCspid() {
        return cspid;
    }

    public void setCspid(int value) {
        this.cspid = value;
    }


    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int value) {
        this.userlevel = value;
    }


    public int getAdmintype() {
        return admintype;
    }

    public void setAdmintype(int value) {
        this.admintype = value;
    }


    public String getCustomerno() {
        return customerno;
    }

    public void setCustomerno(String value) {
        this.customerno = value;
    }


    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String value) {
        this.firstname = value;
    }


    public String getLastname() {
        return lastname;
    }

    public void setLastname(String value) {
        this.lastname = value;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }


    public String getStreet() {
        return street;
    }

    public void setStreet(String value) {
        this.street = value;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }


    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String value) {
        this.zipcode = value;
    }


    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String value) {
        this.countryCode = value;
    }


    public String getPrivatePhone() {
        return privatePhone;
    }

    public void setPrivatePhone(String value) {
        this.privatePhone = value;
    }


    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String value) {
        this.businessPhone = value;
    }


    public String getPrivateFax() {
        return privateFax;
    }

    public void setPrivateFax(String value) {
        this.privateFax = value;
    }


    public String getBusinessFax() {
        return businessFax;
    }

    public void setBusinessFax(String value) {
        this.businessFax = value;
    }


    public String getPrivateMobphone() {
        return privateMobphone;
    }

    public void setPrivateMobphone(String value) {
        this.privateMobphone = value;
    }


    public String getBusinessMobphone() {
        return businessMobphone;
    }

    public void setBusinessMobphone(String value) {
        this.businessMobphone = value;
    }


    public String getPrivateEmail() {
        return privateEmail;
    }

    public void setPrivateEmail(String value) {
        this.privateEmail = value;
    }


    public String getBusinessEmail() {
        return businessEmail;
    }

    // Like every setter in this class, accepts null and any text, so email and phone formats are
    // not enforced here.
    public void setBusinessEmail(String value) {
        this.businessEmail = value;
    }
}
