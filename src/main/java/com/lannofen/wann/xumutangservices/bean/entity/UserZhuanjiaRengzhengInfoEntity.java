/*
 * Holds a second kind of user credential record with the same personal and work fields as
 * UserRengzhengInfoEntity but a different set of images: an employee card, one certificate and a
 * takeFfice image, with the avatar under the camelCase name headImgUrl. All values are strings
 * that start as null, and the class has only accessors, with no checks. Its experience list is
 * typed with UserRengzhengInfoEntity.ExperienceListBean, so both entities share one work-history
 * entry type.
 */
package com.lannofen.wann.xumutangservices.bean.entity;

import java.util.List;

/**
 * Built through the implicit no-argument constructor, so every field is null until its setter
 * runs.
 */
public class UserZhuanjiaRengzhengInfoEntity {


    /**
     * headImgUrl : 头像
     * position : 大夫
     * adeptKind : 擅长骨科手术
     * idcardFrontImgUrl : 手持身份证正面照
     * idcardReverseImgUrl : 手持身份证反面照
     * adeptTerritory : 擅长科室
     * empCardImgUrl : 工作证照
     * certificateImgUrl : 专业证书
     * takeFficeImgUrl : 首页开班照
     */

    private String headImgUrl;
    private String name;
    private String position;
    private String idcard;
    private String company;
    /**
     * Like the other entity, the years value is a String, so any number format or range has to be
     * enforced by whoever sets it.
     */
    private String yearsNum;
    private String address;
    private String adeptKind;
    private String idcardFrontImgUrl;
    private String idcardReverseImgUrl;
    private String adeptTerritory;
    /**
     * This field, certificateImgUrl and takeFficeImgUrl take the place of the cover and two
     * certificate images used by UserRengzhengInfoEntity.
     */
    private String empCardImgUrl;
    private String certificateImgUrl;
    private String takeFficeImgUrl;
    /**
     * The element type is the nested class of UserRengzhengInfoEntity, not the ExperienceListBean
     * declared below, so entries built from the local class cannot be added to this list.
     */
    private List<UserRengzhengInfoEntity.ExperienceListBean> experience;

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


    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getEmpCardImgUrl() {
        return empCardImgUrl;
    }

    public void setEmpCardImgUrl(String empCardImgUrl) {
        this.empCardImgUrl = empCardImgUrl;
    }

    public String getCertificateImgUrl() {
        return certificateImgUrl;
    }

    public void setCertificateImgUrl(String certificateImgUrl) {
        this.certificateImgUrl = certificateImgUrl;
    }

    public String getTakeFficeImgUrl() {
        return takeFficeImgUrl;
    }

    public void setTakeFficeImgUrl(String takeFficeImgUrl) {
        this.takeFficeImgUrl = takeFficeImgUrl;
    }

    /**
     * Hands back the stored list reference, or null if it was never set, and changes to it show
     * through this object.
     */
    public List<UserRengzhengInfoEntity.ExperienceListBean> getExperience() {
        return experience;
    }

    public void setExperience(List<UserRengzhengInfoEntity.ExperienceListBean> experience) {
        this.experience = experience;
    }

    /**
     * Has the same fields as UserRengzhengInfoEntity.ExperienceListBean but is a separate type, so
     * values of the two cannot be assigned to each other.
     */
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
         * A String with no ordering applied here, so entry order is whatever order the list holds.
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
