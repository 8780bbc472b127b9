/*
 * Holds one user's profile and credential record as plain string properties plus a list of
 * work-history entries, with one getter and setter pair per field and no checks or other logic.
 * Every field starts as null until its setter assigns it. Some names keep underscores, such as
 * head_img_url and start_date, so anything that maps data by property name must use those exact
 * spellings. The experience list is stored and returned as the same reference, so edits made
 * through it change this object.
 */
package com.lannofen.wann.xumutangservices.bean.entity;

import java.util.List;

/**
 * Because no constructor is declared, the default no-argument one creates an instance with every
 * field null, ready to be filled through the setters.
 */
public class UserRengzhengInfoEntity {


    /**
     * head_img_url : 头像
     * position : 大夫
     * adeptKind : 擅长骨科手术
     * certificateCoverImgUrl : 封面
     * certificateOneImgUrl : 证书1
     * certificateTwoImgUrl : 证书2
     * idcardFrontImgUrl : 手持身份证正面照
     * idcardReverseImgUrl : 手持身份证反面照
     * adeptTerritory : 擅长科室
     */

    private String head_img_url;
    private String name;
    private String position;
    private String idcard;
    private String company;
    /**
     * The years count is kept as a String, so no numeric parsing or range check happens here; for
     * example, "10" and "ten" are both accepted.
     */
    private String yearsNum;
    private String address;
    private String adeptKind;
    /**
     * These three credential image fields are independent, and setting one of them leaves the
     * others null.
     */
    private String certificateCoverImgUrl;
    private String certificateOneImgUrl;
    private String certificateTwoImgUrl;
    private String idcardFrontImgUrl;
    private String idcardReverseImgUrl;
    private String adeptTerritory;
    /**
     * Stays null until setExperience is called, so a caller that iterates over getExperience()
     * must handle null as well as an empty list.
     */
    private List<ExperienceListBean> experience;

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }


    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getYearsNum() {
        return yearsNum;
    }

    public void setYearsNum(String yearsNum) {
        this.yearsNum = yearsNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdeptKind() {
        return adeptKind;
    }

    public void setAdeptKind(String adeptKind) {
        this.adeptKind = adeptKind;
    }

    public String getCertificateCoverImgUrl() {
        return certificateCoverImgUrl;
    }

    public void setCertificateCoverImgUrl(String certificateCoverImgUrl) {
        this.certificateCoverImgUrl = certificateCoverImgUrl;
    }

    public String getCertificateOneImgUrl() {
        return certificateOneImgUrl;
    }

    public void setCertificateOneImgUrl(String certificateOneImgUrl) {
        this.certificateOneImgUrl = certificateOneImgUrl;
    }

    public String getCertificateTwoImgUrl() {
        return certificateTwoImgUrl;
    }

    public void setCertificateTwoImgUrl(String certificateTwoImgUrl) {
        this.certificateTwoImgUrl = certificateTwoImgUrl;
    }

    public String getIdcardFrontImgUrl() {
        return idcardFrontImgUrl;
    }

    public void setIdcardFrontImgUrl(String idcardFrontImgUrl) {
        this.idcardFrontImgUrl = idcardFrontImgUrl;
    }

    public String getIdcardReverseImgUrl() {
        return idcardReverseImgUrl;
    }

    public void setIdcardReverseImgUrl(String idcardReverseImgUrl) {
        this.idcardReverseImgUrl = idcardReverseImgUrl;
    }

    public String getAdeptTerritory() {
        return adeptTerritory;
    }

    public void setAdeptTerritory(String adeptTerritory) {
        this.adeptTerritory = adeptTerritory;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this record.
     */
    public List<ExperienceListBean> getExperience() {
        return experience;
    }

    /**
     * Keeps the caller's list by reference, and passing null clears the history back to its
     * initial state.
     */
    public void setExperience(List<ExperienceListBean> experience) {
        this.experience = experience;
    }

    /** One work-history entry. */
    public static class ExperienceListBean {
        /**
         * intor : 主要简介
         * start_date : 开始时间
         * end_date : 结束时间
         * exp_id : 工作经历ID
         */


        private String company;
        private String intor;
        private String start_date;
        private String end_date;
        private String exp_id;
        /**
         * Held as a String, and nothing in this class sorts entries by it; the list keeps whatever
         * order it was set with.
         */
        private String order_by;

        public String getIntor() {
            return intor;
        }

        public void setIntor(String intor) {
            this.intor = intor;
        }

        public String getOrder_by() {
            return order_by;
        }

        public void setOrder_by(String order_by) {
            this.order_by = order_by;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getExp_id() {
            return exp_id;
        }

        public void setExp_id(String exp_id) {
            this.exp_id = exp_id;
        }
    }
}
