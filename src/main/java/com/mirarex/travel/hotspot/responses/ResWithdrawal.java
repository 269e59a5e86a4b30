/*
 * Deserializes a paged withdrawal history. The top-level "data" object becomes WithdrawalData,
 * whose own "data" wraps a WithdrawalsList holding the individual Withdrawal records. The paging
 * numbers sit beside that list in WithdrawalData.
 */
package com.mirarex.travel.hotspot.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResWithdrawal {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("detail")
    public String detail = null;
    @SerializedName("data")
    public WithdrawalData data;

    /**
     * One withdrawal record; type and status are boxed Integers, so missing values arrive as null.
     */
    public class Withdrawal {
        @SerializedName("id")
        public String id;
        @SerializedName("amount")
        public Double amount;
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        @SerializedName("accountNumber")
        public String accountNumber;
        @SerializedName("type")
        public Integer type;
        @SerializedName("status")
        public Integer status;
        @SerializedName("transactionId")
        public String transactionId;
        @SerializedName("successDate")
        public String successDate;
        @SerializedName("createdOn")
        public String createdOn;
        public boolean isClick=false;
    }
    public class WithdrawalsList {
        @SerializedName("withdrawalList")
        public List<Withdrawal> withdrawalList = null;
    }

    /**
     * Reach the records through data.data.withdrawalList; each step may be null.
     */
    public class WithdrawalData {
        @SerializedName("data")
        public WithdrawalsList data;
        @SerializedName("numOfPages")
        public Integer numOfPages;
        @SerializedName("pageIndex")
        public Integer pageIndex;
        @SerializedName("numOfRecords")
        public Integer numOfRecords;
    }

}
