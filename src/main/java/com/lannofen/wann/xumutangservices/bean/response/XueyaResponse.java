/*
 * Carries one DataBean of summary numbers and chart series. Three int statistics (min, avg, max)
 * sit beside six double statistics for shrink and diastole MIN, AVG and MAX, plus shrinkData and
 * diastoleData as separate lists of doubles. Further series come as dataTime2 with dataList2
 * (lists of float lists) and dataList (lists of string lists), with xStart, yRange, date, unit and
 * dataType stored alongside them. Primitive fields read as 0 when unset, while lists and strings
 * read as null. Accessors only store and return them.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class XueyaResponse extends CommonResponse{

    /**
     * Held under data rather than under rMap as in the other responses; null until setData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These are ints, so they cannot hold a fractional part, unlike the double shrink and
         * diastole statistics below.
         */
        private int min;
        private int avg;
        private int max;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getAvg() {
            return avg;
        }

        public void setAvg(int avg) {
            this.avg = avg;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        /**
         * Declared after the accessors above; placement in the class body has no effect on access.
         */
        private String xStart;
        /**
         * A list of Integers; nothing here checks its length or that its values are ordered.
         */
        private  List<Integer> yRange;
        private List<String> dataTime2;
        /**
         * Each inner list is a row of floats; nothing enforces that dataTime2 and dataList2 have
         * equal lengths or that rows share a size.
         */
        private List<List<Float>> dataList2;

        private double shrinkMIN;
        private double shrinkAVG;
        private double diastoleMIN;
        private double diastoleAVG;
        private double shrinkMAX;
        private double diastoleMAX;
        /**
         * shrinkData and diastoleData are separate lists; any pairing by index is up to the
         * caller, since no size check exists here.
         */
        private List<Double> shrinkData;
        private  List<Double> diastoleData;
        private String date;
        private String unit;
        /**
         * An int, so an unset value reads as 0.
         */
        private int dataType;
        /**
         * Same nested shape as dataList2 but with string cells, so values need parsing before
         * numeric use.
         */
        private List<List<String>> dataList;

        public double getShrinkMIN() {
            return shrinkMIN;
        }

        public void setShrinkMIN(double shrinkMIN) {
            this.shrinkMIN = shrinkMIN;
        }

        public double getShrinkAVG() {
            return shrinkAVG;
        }

        public void setShrinkAVG(double shrinkAVG) {
            this.shrinkAVG = shrinkAVG;
        }

        public double getDiastoleMIN() {
            return diastoleMIN;
        }

        public void setDiastoleMIN(double diastoleMIN) {
            this.diastoleMIN = diastoleMIN;
        }

        public double getDiastoleAVG() {
            return diastoleAVG;
        }

        public void setDiastoleAVG(double diastoleAVG) {
            this.diastoleAVG = diastoleAVG;
        }

        public double getShrinkMAX() {
            return shrinkMAX;
        }

        public void setShrinkMAX(double shrinkMAX) {
            this.shrinkMAX = shrinkMAX;
        }

        public double getDiastoleMAX() {
            return diastoleMAX;
        }

        public void setDiastoleMAX(double diastoleMAX) {
            this.diastoleMAX = diastoleMAX;
        }

        public List<Double> getShrinkData() {
            return shrinkData;
        }

        public void setShrinkData(List<Double> shrinkData) {
            this.shrinkData = shrinkData;
        }

        public List<Double> getDiastoleData() {
            return diastoleData;
        }

        public void setDiastoleData(List<Double> diastoleData) {
            this.diastoleData = diastoleData;
        }

        /**
         * The accessor names getxStart and getyRange keep the field's lowercase first letter
         * rather than capitalising it.
         */
        public String getxStart() {
            return xStart;
        }

        public void setxStart(String xStart) {
            this.xStart = xStart;
        }

        public List<String> getDataTime2() {
            return dataTime2;
        }

        public void setDataTime2(List<String> dataTime2) {
            this.dataTime2 = dataTime2;
        }

        public List<List<Float>> getDataList2() {
            return dataList2;
        }

        public void setDataList2(List<List<Float>> dataList2) {
            this.dataList2 = dataList2;
        }

        public List<Integer> getyRange() {
            return yRange;
        }

        public void setyRange(List<Integer> yRange) {
            this.yRange = yRange;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public List<List<String>> getDataList() {
            return dataList;
        }

        public void setDataList(List<List<String>> dataList) {
            this.dataList = dataList;
        }
    }
}
