/*
 * Carries one flight record of passenger, booking and test-result text between a JSON service and
 * the screens. Gson fills the fields by their serialized names, and Serializable lets the whole
 * object be written into a Bundle or Intent extra. All dates arrive as preformatted strings with
 * separate display variants, and only qGetAllRecords is not a string. The getters and setters are
 * plain field access and play no part in JSON mapping, since Gson reads and writes the fields
 * directly.
 */
package aku.travelcheck.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serialization works because every instance field is a String or a Boolean, and both types are
 * themselves serializable.
 */
public class FlightDetails implements Serializable
{

    @SerializedName("Abbreviation")
    @Expose
    public String abbreviation;
    /**
     * The Dttm fields hold the date-time exactly as the service sends it. Gson does no date
     * parsing on a String field, so a change of format passes through unnoticed.
     */
    @SerializedName("CollectionDttm")
    @Expose
    public String collectionDttm;
    @SerializedName("Description")
    @Expose
    public String description;
    /**
     * The Display variants are separate JSON keys, not values derived from the raw fields, and
     * nothing in this class keeps the two in step.
     */
    @SerializedName("DisplayCollectionDttm")
    @Expose
    public String displayCollectionDttm;
    @SerializedName("DisplayFlightDate")
    @Expose
    public String displayFlightDate;
    @SerializedName("DisplaySignoutDttm")
    @Expose
    public String displaySignoutDttm;
    @SerializedName("FlightBookingRefNo")
    @Expose
    public String flightBookingRefNo;
    @SerializedName("FlightCareer")
    @Expose
    public String flightCareer;
    @SerializedName("FlightDate")
    @Expose
    public String flightDate;
    @SerializedName("FlightNumber")
    @Expose
    public String flightNumber;
    @SerializedName("Gender")
    @Expose
    public String gender;
    @SerializedName("Location")
    @Expose
    public String location;
    @SerializedName("Mnemonic")
    @Expose
    public String mnemonic;
    @SerializedName("PassengerName")
    @Expose
    public String passengerName;
    @SerializedName("PassengerPassportNo")
    @Expose
    public String passengerPassportNo;
    /**
     * Age is text, so any arithmetic on it needs parsing first.
     */
    @SerializedName("PatientAge")
    @Expose
    public String patientAge;
    /**
     * The q fields use the same prefix in their JSON keys, so qFlightNumber and FlightNumber are
     * distinct entries that can hold different values.
     */
    @SerializedName("qFlightBookingRefNo")
    @Expose
    public String qFlightBookingRefNo;
    @SerializedName("qFlightDate")
    @Expose
    public String qFlightDate;
    @SerializedName("qFlightNumber")
    @Expose
    public String qFlightNumber;
    /**
     * Boxed Boolean: a missing key leaves null, which is distinct from an explicit false and
     * throws NullPointerException if unboxed.
     */
    @SerializedName("qGetAllRecords")
    @Expose
    public Boolean qGetAllRecords;
    /**
     * Unlike its siblings, this field's JSON key has no q prefix, so it reads and writes
     * TicketNumber. Its accessors are also spelled getqTicketNumber and setqTicketNumber rather
     * than getQ and setQ.
     */
    @SerializedName("TicketNumber")
    @Expose
    public String qTicketNumber;
    @SerializedName("qPassengerSurName")
    @Expose
    public String qPassengerSurName;
    @SerializedName("RequestNumber")
    @Expose
    public String requestNumber;
    @SerializedName("Result")
    @Expose
    public String result;
    /**
     * Sex and Gender are two separate keys and are stored independently of each other.
     */
    @SerializedName("Sex")
    @Expose
    public String sex;
    @SerializedName("SignoutDttm")
    @Expose
    public String signoutDttm;
    /**
     * The field name differs from its key: the JSON key SpecimenId lands in specimenNumber, so
     * searching the payload for the field name will not find it.
     */
    @SerializedName("SpecimenId")
    @Expose
    public String specimenNumber;
    @SerializedName("Status")
    @Expose
    public String status;
    @SerializedName("UnitNumber")
    @Expose
    public String unitNumber;
    /**
     * _Result is its own key alongside Result, and the two fields are filled independently.
     */
    @SerializedName("_Result")
    @Expose
    public String _Result;
    /**
     * Kept fixed so that stored serialized copies still read back after fields are added. Changing
     * it makes previously stored objects fail to deserialize with InvalidClassException.
     */
    public final static long serialVersionUID = -5044358690008881198L;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCollectionDttm() {
        return collectionDttm;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayCollectionDttm() {
        return displayCollectionDttm;
    }

    public String getDisplayFlightDate() {
        return displayFlightDate;
    }

    public String getDisplaySignoutDttm() {
        return displaySignoutDttm;
    }

    public String getFlightBookingRefNo() {
        return flightBookingRefNo;
    }

    public String getFlightCareer() {
        return flightCareer;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPassportNo() {
        return passengerPassportNo;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getQFlightBookingRefNo() {
        return qFlightBookingRefNo;
    }

    public String getQFlightDate() {
        return qFlightDate;
    }

    public String getQFlightNumber() {
        return qFlightNumber;
    }

    public Boolean getQGetAllRecords() {
        return qGetAllRecords;
    }

    public String getQPassengerSurName() {
        return qPassengerSurName;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public String getResult() {
        return result;
    }

    public String getSex() {
        return sex;
    }

    public String getSignoutDttm() {
        return signoutDttm;
    }

    public String getSpecimenNumber() {
        return specimenNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public String get_Result() {
        return _Result;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCollectionDttm(String collectionDttm) {
        this.collectionDttm = collectionDttm;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayCollectionDttm(String displayCollectionDttm) {
        this.displayCollectionDttm = displayCollectionDttm;
    }

    public void setDisplayFlightDate(String displayFlightDate) {
        this.displayFlightDate = displayFlightDate;
    }

    public void setDisplaySignoutDttm(String displaySignoutDttm) {
        this.displaySignoutDttm = displaySignoutDttm;
    }

    public void setFlightBookingRefNo(String flightBookingRefNo) {
        this.flightBookingRefNo = flightBookingRefNo;
    }

    public void setFlightCareer(String flightCareer) {
        this.flightCareer = flightCareer;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerPassportNo(String passengerPassportNo) {
        this.passengerPassportNo = passengerPassportNo;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setQFlightBookingRefNo(String qFlightBookingRefNo) {
        this.qFlightBookingRefNo = qFlightBookingRefNo;
    }

    public void setQFlightDate(String qFlightDate) {
        this.qFlightDate = qFlightDate;
    }

    public void setQFlightNumber(String qFlightNumber) {
        this.qFlightNumber = qFlightNumber;
    }

    public void setQGetAllRecords(Boolean qGetAllRecords) {
        this.qGetAllRecords = qGetAllRecords;
    }

    public void setQPassengerSurName(String qPassengerSurName) {
        this.qPassengerSurName = qPassengerSurName;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignoutDttm(String signoutDttm) {
        this.signoutDttm = signoutDttm;
    }

    public void setSpecimenNumber(String specimenNumber) {
        this.specimenNumber = specimenNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void set_Result(String _Result) {
        this._Result = _Result;
    }

    public String getqTicketNumber() {
        return qTicketNumber;
    }

    public void setqTicketNumber(String qTicketNumber) {
        this.qTicketNumber = qTicketNumber;
    }
}
