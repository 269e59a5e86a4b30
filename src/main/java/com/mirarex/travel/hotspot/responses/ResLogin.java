/*
 * Login reply holding the shared result block, the User, and a list of Validator entries read from
 * validator.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.Validator;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResLogin {

    @SerializedName("result")
    public ResCommonResult result;

    @SerializedName("user")
    public User user = null;

    /**
     * When the key is absent, the field keeps this empty list. An explicit JSON null replaces it
     * with null.
     */
    @SerializedName("validator")
    public List<Validator> validatorList = new ArrayList<>();

}
