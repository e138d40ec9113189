/*
 * Holds an order notification mapped from the JSON keys order_id, notification_text and
 * order_status. With no no-argument constructor, Gson allocates instances without running the
 * two-argument one, so fields absent from the JSON keep their defaults. orderStatus has a getter
 * but no setter.
 */
package aku.travelcheck.app.models;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {
    @SerializedName("order_id")
    public int orderID;
    public String getNotificationText() {
        return notificationText;
    }

    public int getOrderID() {
        return orderID;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    @SerializedName("notification_text")
    public String notificationText;
    @SerializedName("order_status")
    public String orderStatus;

    public NotificationModel(int orderID, String notificationText) {
        this.orderID = orderID;
        this.notificationText = notificationText;
    }
}
