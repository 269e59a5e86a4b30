/*
 * Mutable, unannotated holder for one device connection and its plan. It keeps usage and size
 * figures as doubles, the two times as boxed Longs, and status, signal, battery and remaining
 * values as display strings. Objects come either from the full constructor, which sets every
 * field, or from the empty one followed by setters. Most fields have a getter and setter pair, but
 * PlanName, OrderId, TransactionId and PlanId have no accessors and are used as public fields.
 * Nothing derives one field from another, so related values such as usedData and totalData match
 * only if callers set them together.
 */
package com.mirarex.travel.hotspot.model;

public class MifiConnection {
    public String connName;
    public double totalData;
    /**
     * ExpireTime and addedTime are boxed, so after the empty constructor they stay null until set.
     * Unboxing that null into a long throws NullPointerException.
     */
    public Long ExpireTime;
    public double Price;
    public Long addedTime;
    public String battery;
    public String connections;
    public String signal;
    public String country;
    public String status;
    public String RemainingDays;
    public String RemainingTime;
    public double ValidHours;
    public double DataSize;
    public String PlanName;
    public String OrderId;
    public String TransactionId;
    public String PlanId;

    /**
     * Declared apart from totalData but set third by the full constructor. Nothing here caps it at
     * totalData.
     */
    public double usedData;

    /**
     * The argument order differs from the field order: usedData comes third, between totalData and
     * addedTime. The two long times autobox into the Long fields. With many adjacent Strings and
     * doubles, a call with two arguments swapped still compiles.
     */
    public MifiConnection(String connName, double totalData, double usedData, long addedTime, long ExpireTime, String battery, String connections, String signal, String country, String status
            , String RemainingDays, String RemainingTime, double Price
            , double ValidHours, double DataSize, String PlanName, String OrderId, String TransactionId, String PlanId

    ) {

        this.connName = connName;
        this.totalData = totalData;
        this.usedData = usedData;
        this.addedTime = addedTime;
        this.ExpireTime = ExpireTime;
        this.battery = battery;
        this.connections = connections;
        this.signal = signal;
        this.country = country;
        this.status = status;
        this.RemainingDays = RemainingDays;
        this.RemainingTime = RemainingTime;
        this.Price = Price;
        this.ValidHours = ValidHours;
        this.DataSize = DataSize;
        this.PlanName = PlanName;
        this.OrderId = OrderId;
        this.TransactionId = TransactionId;
        this.PlanId = PlanId;

    }

    /**
     * Leaves the doubles at 0.0 and every reference, including the two Long times, at null.
     * Callers fill what they need through setters or public fields.
     */
    public MifiConnection() {

    }

    public Long getAddedTime() {
        return addedTime;
    }

    public String getBattery() {
        return battery;
    }

    public String getConnName() {
        return connName;
    }

    public String getConnections() {
        return connections;
    }

    public String getCountry() {
        return country;
    }

    public double getDataSize() {
        return DataSize;
    }

    public Long getExpireTime() {
        return ExpireTime;
    }

    public double getPrice() {
        return Price;
    }

    public String getRemainingDays() {
        return RemainingDays;
    }

    public String getRemainingTime() {
        return RemainingTime;
    }

    public String getSignal() {
        return signal;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalData() {
        return totalData;
    }

    public double getUsedData() {
        return usedData;
    }

    public double getValidHours() {
        return ValidHours;
    }

    public void setAddedTime(Long addedTime) {
        this.addedTime = addedTime;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setConnName(String connName) {
        this.connName = connName;
    }

    public void setConnections(String connections) {
        this.connections = connections;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDataSize(double dataSize) {
        DataSize = dataSize;
    }

    public void setExpireTime(Long expireTime) {
        ExpireTime = expireTime;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setRemainingDays(String remainingDays) {
        RemainingDays = remainingDays;
    }

    public void setRemainingTime(String remainingTime) {
        RemainingTime = remainingTime;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalData(double totalData) {
        this.totalData = totalData;
    }

    public void setUsedData(double usedData) {
        this.usedData = usedData;
    }

    public void setValidHours(double validHours) {
        ValidHours = validHours;
    }

    /**
     * int overload beside the double one. setTotalData(5) picks this version and stores 5.0 by
     * widening, the same result the double setter gives.
     */
    public void setTotalData(int totalData) {
        this.totalData = totalData;
    }

    /**
     * Same widening as the int setTotalData: setUsedData(3) stores 3.0.
     */
    public void setUsedData(int usedData) {
        this.usedData = usedData;
    }
}
