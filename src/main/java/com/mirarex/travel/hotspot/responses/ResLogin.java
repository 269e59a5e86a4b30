package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.Validator;

import java.util.ArrayList;
import java.util.List;

import pe.b_2;

public class ResLogin {

    @b_2("result")
    public ResCommonResult result;

    @b_2("user")
    public User user = null;

    /**
     * Starts as an empty ArrayList rather than null, unlike user above.
     */
    @b_2("validator")
    public List<Validator> validatorList = new ArrayList<>();

}
