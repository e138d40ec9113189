/*
 * Holds one user record as JSON text fields, read and written by Gson through the @SerializedName
 * keys rather than the Java field names. Nearly every value is a String, including flags and
 * timestamps, so the model neither parses nor checks anything and keeps exactly what it was given.
 * The one structured member is the organization list, held by reference. Every field is public and
 * every setter is a plain assignment, so writing a field directly has the same effect as calling
 * its setter. toString turns the whole object back into JSON through the Gson instance that
 * AppUtils.getGson() returns.
 */
package aku.travelcheck.app.models.User;

import app.util.permissions.AppUtils;

import aku.travelcheck.app.models.LstOrganization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Has only the implicit no-arg constructor, so Gson can build an instance and run the field
 * initializers before it fills fields from the matching JSON keys. Keys missing from the input
 * leave their fields null.
 */
public class UserModel {

    public final static long serialVersionUID = -6205466192345688402L;

    /**
     * Kept as the raw string from the JSON rather than a boolean, so callers have to compare text.
     * A missing key leaves it null, not false.
     */
    @Expose

    @SerializedName("AccountLock")
    public String accountLock;

    /**
     * Timestamp kept as unparsed text. Nothing here checks its format, so any string, including an
     * empty one, is stored and sent back unchanged.
     */
    @Expose

    @SerializedName("AccountLockDttm")
    public String accountLockDttm;

    @Expose

    @SerializedName("Active")
    public String active;

    @Expose

    @SerializedName("AppIdentifier")
    public String appIdentifier;

    @Expose

    @SerializedName("CellPhoneNumber")
    public String cellPhoneNumber;

    /**
     * The Display* timestamp fields are separate strings from their plain counterparts, such as
     * accountLockDttm. Setting one never updates the other, so a change that needs both must set
     * both.
     */
    @Expose

    @SerializedName("DisplayAccountLockDttm")
    public String displayAccountLockDttm;

    @Expose

    @SerializedName("DisplayLastFileDttm")
    public String displayLastFileDttm;

    @Expose

    @SerializedName("DisplayPasswordChangedDttm")
    public String displayPasswordChangedDttm;

    @Expose

    @SerializedName("DisplayUserCreationDttm")
    public String displayUserCreationDttm;

    @Expose

    @SerializedName("EmailAddress")
    public String emailAddress;

    /**
     * A flag held as text, like accountLock. The meaning of its values is left to the code that
     * reads it.
     */
    @Expose

    @SerializedName("ForceChangePassword")
    public String forceChangePassword;

    @Expose

    @SerializedName("LastFileDttm")
    public String lastFileDttm;

    @Expose

    @SerializedName("LastFileTerminalId")
    public String lastFileTerminalId;

    @Expose

    @SerializedName("LastFileUserId")
    public String lastFileUserId;

    /**
     * Explicitly starts as null, not as an empty list. If the JSON has no "lstOrganizations" key,
     * callers get null and must check for it before iterating. Unlike most keys in this class,
     * this key begins in lower case, and Gson matches key names exactly.
     */
    @Expose

    @SerializedName("lstOrganizations")
    public ArrayList<LstOrganization> lstOrganizations = null;

    /**
     * Its key "newPassword" is also lower-case, unlike the capitalised "Password" key below. The
     * two are distinct JSON properties.
     */
    @Expose

    @SerializedName("newPassword")
    public String newPassword;

    @Expose

    @SerializedName("OrgLogoUrl")
    public String orgLogoUrl;

    @Expose

    @SerializedName("Password")
    public String password;

    @Expose

    @SerializedName("PasswordChangedDttm")
    public String passwordChangedDttm;

    @Expose

    @SerializedName("UserCreationDttm")
    public String userCreationDttm;

    /**
     * The Java name userID maps to the JSON key "UserID". Renaming the field leaves the wire
     * format unchanged, but editing the annotation string changes it.
     */
    @Expose

    @SerializedName("UserID")
    public String userID;

    @Expose

    @SerializedName("UserName")
    public String userName;

    @Expose

    @SerializedName("UserOrganizationId")
    public String userOrganizationId;

    @Expose

    @SerializedName("UserOrganizationType")
    public String userOrganizationType;

    /**
     *
     * @return
     * The accountLock
     */
    public String getAccountLock() {
        return accountLock;
    }

    /**
     *
     * @param accountLock
     * The AccountLock
     */
    public void setAccountLock(String accountLock) {
        this.accountLock = accountLock;
    }

    /**
     *
     * @return
     * The accountLockDttm
     */
    public String getAccountLockDttm() {
        return accountLockDttm;
    }

    /**
     *
     * @param accountLockDttm
     * The AccountLockDttm
     */
    public void setAccountLockDttm(String accountLockDttm) {
        this.accountLockDttm = accountLockDttm;
    }

    /**
     *
     * @return
     * The active
     */
    public String getActive() {
        return active;
    }

    /**
     *
     * @param active
     * The Active
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     *
     * @return
     * The appIdentifier
     */
    public String getAppIdentifier() {
        return appIdentifier;
    }

    /**
     *
     * @param appIdentifier
     * The AppIdentifier
     */
    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    /**
     *
     * @return
     * The cellPhoneNumber
     */
    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    /**
     *
     * @param cellPhoneNumber
     * The CellPhoneNumber
     */
    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    /**
     *
     * @return
     * The displayAccountLockDttm
     */
    public String getDisplayAccountLockDttm() {
        return displayAccountLockDttm;
    }

    /**
     *
     * @param displayAccountLockDttm
     * The DisplayAccountLockDttm
     */
    public void setDisplayAccountLockDttm(String displayAccountLockDttm) {
        this.displayAccountLockDttm = displayAccountLockDttm;
    }

    /**
     *
     * @return
     * The displayLastFileDttm
     */
    public String getDisplayLastFileDttm() {
        return displayLastFileDttm;
    }

    /**
     *
     * @param displayLastFileDttm
     * The DisplayLastFileDttm
     */
    public void setDisplayLastFileDttm(String displayLastFileDttm) {
        this.displayLastFileDttm = displayLastFileDttm;
    }

    /**
     *
     * @return
     * The displayPasswordChangedDttm
     */
    public String getDisplayPasswordChangedDttm() {
        return displayPasswordChangedDttm;
    }

    /**
     *
     * @param displayPasswordChangedDttm
     * The DisplayPasswordChangedDttm
     */
    public void setDisplayPasswordChangedDttm(String displayPasswordChangedDttm) {
        this.displayPasswordChangedDttm = displayPasswordChangedDttm;
    }

    /**
     *
     * @return
     * The displayUserCreationDttm
     */
    public String getDisplayUserCreationDttm() {
        return displayUserCreationDttm;
    }

    /**
     *
     * @param displayUserCreationDttm
     * The DisplayUserCreationDttm
     */
    public void setDisplayUserCreationDttm(String displayUserCreationDttm) {
        this.displayUserCreationDttm = displayUserCreationDttm;
    }

    /**
     *
     * @return
     * The emailAddress
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     *
     * @param emailAddress
     * The EmailAddress
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     *
     * @return
     * The forceChangePassword
     */
    public String getForceChangePassword() {
        return forceChangePassword;
    }

    /**
     *
     * @param forceChangePassword
     * The ForceChangePassword
     */
    public void setForceChangePassword(String forceChangePassword) {
        this.forceChangePassword = forceChangePassword;
    }

    /**
     *
     * @return
     * The lastFileDttm
     */
    public String getLastFileDttm() {
        return lastFileDttm;
    }

    /**
     *
     * @param lastFileDttm
     * The LastFileDttm
     */
    public void setLastFileDttm(String lastFileDttm) {
        this.lastFileDttm = lastFileDttm;
    }

    /**
     *
     * @return
     * The lastFileTerminalId
     */
    public String getLastFileTerminalId() {
        return lastFileTerminalId;
    }

    /**
     *
     * @param lastFileTerminalId
     * The LastFileTerminalId
     */
    public void setLastFileTerminalId(String lastFileTerminalId) {
        this.lastFileTerminalId = lastFileTerminalId;
    }

    /**
     *
     * @return
     * The lastFileUserId
     */
    public String getLastFileUserId() {
        return lastFileUserId;
    }

    /**
     *
     * @param lastFileUserId
     * The LastFileUserId
     */
    public void setLastFileUserId(String lastFileUserId) {
        this.lastFileUserId = lastFileUserId;
    }

    /**
     *
     * @return
     * The lstOrganizations
     */
    public ArrayList<LstOrganization> getLstOrganizations() {
        // Returns the stored list itself, not a copy, so a caller that adds or removes entries
        // changes this model's contents directly.
        return lstOrganizations;
    }

    /**
     *
     * @param lstOrganizations
     * The lstOrganizations
     */
    public void setLstOrganizations(ArrayList<LstOrganization> lstOrganizations) {
        // Keeps the caller's list reference. Later changes to that list show through this model,
        // and passing null restores the "no organizations" state.
        this.lstOrganizations = lstOrganizations;
    }

    /**
     *
     * @return
     * The newPassword
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     *
     * @param newPassword
     * The newPassword
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     *
     * @return
     * The orgLogoUrl
     */
    public String getOrgLogoUrl() {
        return orgLogoUrl;
    }

    /**
     *
     * @param orgLogoUrl
     * The OrgLogoUrl
     */
    public void setOrgLogoUrl(String orgLogoUrl) {
        this.orgLogoUrl = orgLogoUrl;
    }

    /**
     *
     * @return
     * The password
     */
    public String getPassword() {
        return password;
    }

    /**
     *
     * @param password
     * The Password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     *
     * @return
     * The passwordChangedDttm
     */
    public String getPasswordChangedDttm() {
        return passwordChangedDttm;
    }

    /**
     *
     * @param passwordChangedDttm
     * The PasswordChangedDttm
     */
    public void setPasswordChangedDttm(String passwordChangedDttm) {
        this.passwordChangedDttm = passwordChangedDttm;
    }

    /**
     *
     * @return
     * The userCreationDttm
     */
    public String getUserCreationDttm() {
        return userCreationDttm;
    }

    /**
     *
     * @param userCreationDttm
     * The UserCreationDttm
     */
    public void setUserCreationDttm(String userCreationDttm) {
        this.userCreationDttm = userCreationDttm;
    }

    /**
     *
     * @return
     * The userID
     */
    public String getUserID() {
        return userID;
    }

    /**
     *
     * @param userID
     * The UserID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     *
     * @return
     * The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     *
     * @param userName
     * The UserName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     *
     * @return
     * The userOrganizationId
     */
    public String getUserOrganizationId() {
        return userOrganizationId;
    }

    /**
     *
     * @param userOrganizationId
     * The UserOrganizationId
     */
    public void setUserOrganizationId(String userOrganizationId) {
        this.userOrganizationId = userOrganizationId;
    }

    /**
     *
     * @return
     * The userOrganizationType
     */
    public String getUserOrganizationType() {
        return userOrganizationType;
    }

    /**
     *
     * @param userOrganizationType
     * The UserOrganizationType
     */
    public void setUserOrganizationType(String userOrganizationType) {
        this.userOrganizationType = userOrganizationType;
    }


    /**
     * Returns JSON, not a readable summary. The key names and the handling of nulls depend on
     * whatever configuration AppUtils.getGson() applies.
     */
    @Override
    public String toString() {
        return AppUtils.getGson().toJson(this);
    }
}
