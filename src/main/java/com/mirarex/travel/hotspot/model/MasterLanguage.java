package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class MasterLanguage {


    @b_2("id")
    public String id;
    /**
     * Key "code" fills iosCode, while "codeAndroid" fills code; the names cross over.
     */
    @b_2("code")
    public String iosCode;
    @b_2("name")
    public String name;
    @b_2("isDefault")
    public Boolean isDefault;
    @b_2("codeAndroid")
    public String code;
    @b_2("roundImage")
    public String roundImage;

}
