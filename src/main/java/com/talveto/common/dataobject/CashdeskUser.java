/*
 * Holds a locally stored cashdesk user as a serializable bean whose identity is the user name
 * alone. Sets and maps therefore treat two records with the same name but a different id or
 * password as one user.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * A user of the cashdesk, pushed by the server and stored locally. The password is stored
 * encrypted; a non-empty salt (hex) means it is a salted SHA-256 hash before encryption.
 * Two users are equal when their user names are.
 */
public class CashdeskUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String userName;

    /**
     * The value is kept exactly as set; nothing in this class encrypts, hashes or checks it.
     */
    private String password;

    private String salt;

    private String email;

    private String firstName;

    private String lastName;

    private String userFullName;

    private String department;

    private String systemId;

    private String userBMCNumber;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getUserBMCNumber() {
        return userBMCNumber;
    }

    public void setUserBMCNumber(String userBMCNumber) {
        this.userBMCNumber = userBMCNumber;
    }

    @Override
    public int hashCode() {
        // Uses only the user name, matching equals, so users equal by name always share a hash; a
        // null name hashes to 0.
        return userName == null ? 0 : userName.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null and accepts subclasses.
        if (!(obj instanceof CashdeskUser)) {
            return false;
        }
        String other = ((CashdeskUser) obj).getUserName();
        // Ids and all other fields are ignored: user "anna" with id 1 equals user "anna" with id
        // 2, and two users with a null name are equal to each other.
        return userName == null ? other == null : userName.equals(other);
    }

    /**
     * The full name, or the user name when there is none (lists show this text).
     */
    @Override
    public String toString() {
        // A full name of only spaces counts as missing, so "  " falls back to the user name; the
        // result is null when both are absent.
        return userFullName == null || userFullName.trim().isEmpty() ? userName : userFullName;
    }
}
