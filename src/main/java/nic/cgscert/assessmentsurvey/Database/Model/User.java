/*
 * Room entity keyed by the non-null user_id string. It holds cluster and coordinator text fields,
 * the device's IMEI, OS and model, a long data_version and a timestamp string. Every field is read
 * and written through a plain getter and setter, so any caller may change a field after the object
 * is built.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * The registered device: its installation code as user_id, its cluster and coordinator, the
 * device's details and the data version of the stored masters.
 */
@Entity
public class User {
    @Ignore
    public User() {
    }

    /**
     * Each parameter name matches a field name, which lets Room pass each column to its argument
     * when it reads a row; user_id must be non-null because it is the primary key.
     */
    public User(@NonNull String user_id, String cluster_id, String cluster_name, String cac_name, String cac_mobile_number, String imei, String os_name, String os_version, String device_model, long data_version, String date_time_stamp) {
        this.user_id = user_id;
        this.cluster_id = cluster_id;
        this.cluster_name = cluster_name;
        this.cac_name = cac_name;
        this.cac_mobile_number = cac_mobile_number;
        this.imei = imei;
        this.os_name = os_name;
        this.os_version = os_version;
        this.device_model = device_model;
        this.data_version = data_version;
        this.date_time_stamp = date_time_stamp;
    }

    /**
     * The primary key, so no two stored rows share a user_id.
     */
    @PrimaryKey
    @NonNull
    private String user_id;
    private String cluster_id;
    private String cluster_name;
    private String cac_name;
    private String cac_mobile_number;
    private String imei;
    private String os_name;
    private String os_version;
    private String device_model;
    /**
     * A primitive long, so a User from the empty constructor holds 0 here, not null.
     */
    private long data_version;
    /**
     * Plain text; nothing in this class parses or checks its format.
     */
    private String date_time_stamp;

    @NonNull
    public String getUser_id() {
        return user_id;
    }

    /**
     * Room matches updates and deletes by primary key, so changing the key of a stored User makes
     * those calls target a different row instead of renaming the stored one.
     */
    public void setUser_id(@NonNull String user_id) {
        this.user_id = user_id;
    }

    public String getCluster_id() {
        return cluster_id;
    }

    public void setCluster_id(String cluster_id) {
        this.cluster_id = cluster_id;
    }

    public String getCluster_name() {
        return cluster_name;
    }

    public void setCluster_name(String cluster_name) {
        this.cluster_name = cluster_name;
    }

    public String getCac_name() {
        return cac_name;
    }

    public void setCac_name(String cac_name) {
        this.cac_name = cac_name;
    }

    public String getCac_mobile_number() {
        return cac_mobile_number;
    }

    public void setCac_mobile_number(String cac_mobile_number) {
        this.cac_mobile_number = cac_mobile_number;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOs_name() {
        return os_name;
    }

    public void setOs_name(String os_name) {
        this.os_name = os_name;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public long getData_version() {
        return data_version;
    }

    public void setData_version(long data_version) {
        this.data_version = data_version;
    }

    public String getDate_time_stamp() {
        return date_time_stamp;
    }

    public void setDate_time_stamp(String date_time_stamp) {
        this.date_time_stamp = date_time_stamp;
    }
}
