/*
 * Holds one country entry built in code: a nested Name, a cca2 string, a PhoneCode and Flags, plus
 * two flags. PhoneCode, Flags and Name are inner classes, not static ones, so each instance is
 * tied to an enclosing ResAllCountry. The getters and setters are thin wrappers around public
 * fields, so the fields can also be changed directly.
 */
package com.mirarex.travel.hotspot.responses;

import java.util.List;

public class ResAllCountry {

    public Name name;
    public String cca2;
    public PhoneCode idd;
    public Flags flags;
    /**
     * Has no getter or setter, unlike the other fields, so callers read and write it directly.
     */
    public boolean isSection;
    public boolean unMember;

    /**
     * Assigns all six values without checks; the nested objects are stored by reference, so later
     * changes to them show through this entry.
     */
    public ResAllCountry(Name name, String cca2, PhoneCode idd, Flags flags, boolean isSection, boolean unMember) {
        this.name = name;
        this.cca2 = cca2;
        this.idd = idd;
        this.flags = flags;
        this.isSection = isSection;
        this.unMember = unMember;
    }

    public String getCca2() {
        return cca2;
    }

    public Flags getFlags() {
        return flags;
    }

    public PhoneCode getIdd() {
        return idd;
    }

    public Name getName() {
        return name;
    }

    public boolean isUnMember() {
        return unMember;
    }

    public void setCca2(String cca2) {
        this.cca2 = cca2;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    public void setIdd(PhoneCode idd) {
        this.idd = idd;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setUnMember(boolean unMember) {
        this.unMember = unMember;
    }

    /**
     * Because the class is not static, code outside ResAllCountry creates one with
     * outerInstance.new PhoneCode(...), and each PhoneCode keeps a reference to that outer
     * instance.
     */
    public class PhoneCode {

        /**
         * Stores the suffixes list by reference, so changes made through the caller's list show
         * through getSuffixes.
         */
        public PhoneCode(String root, List<String> suffixes) {
            this.root = root;
            this.suffixes = suffixes;
        }

        public String root;
        public List<String> suffixes;

        public String getRoot() {
            return root;
        }

        public List<String> getSuffixes() {
            return suffixes;
        }

        public void setRoot(String root) {
            this.root = root;
        }

        public void setSuffixes(List<String> suffixes) {
            this.suffixes = suffixes;
        }
    }

    /**
     * An inner class like PhoneCode, so it also needs an enclosing ResAllCountry instance to be
     * created.
     */
    public class Flags {
        public String png;

        public Flags(String png) {
            this.png = png;
        }

        public String getPng() {
            return png;
        }

        public void setPng(String png) {
            this.png = png;
        }
    }

    /**
     * An inner class holding one common name string; it needs an enclosing instance to be created.
     */
    public class Name {
        public String common;


        public Name(String common) {
            this.common = common;
        }

        public String getCommon() {
            return common;
        }

        public void setCommon(String common) {
            this.common = common;
        }
    }

}
