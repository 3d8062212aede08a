package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.User;

@Dao                  // DAO interfaces are interfaces that are annotated with @Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)   //create a short-hand method that issues SQL INSERT command for you. Parameters of the method will be bound to the query parameters
    long insertIntoUser(User data);

    @Query("select count(*) from User")
    int getUserCount();

    @Query("select * from User")
    List<User> getUser();

    /**
     * Returns only the first row of the table, or null when it is empty. Any further rows are
     * ignored.
     */
    @Query("select * from User")
    User getSingleUser();

    /**
     * There is no WHERE clause, so every row gets the new value. The return is the number of rows
     * changed.
     */
    @Query("UPDATE User SET data_version = :data_version")
    int updateDataVersionInUser(long data_version);

    @Query("Delete from User")
    void deleteAllUsersData();

}
