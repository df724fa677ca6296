/*
 * One answer option of an exam question. When Gson maps JSON, "qselect" fills answerFlag and
 * "qitem" fills answerContent; id, vNum and isChecked use their own field names. The selection
 * flag can be written through two setters, and the isChecked getter reads it.
 */
package com.alnevia.dtech.exam;

import com.alnevia.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 *  试卷答案
 */
 public class AnswerBean extends BaseBean{
    /**
     * Both setChecked and setIsChecked write this flag; isChecked reads it.
     */
    private boolean isChecked;
    private	int	vNum;
    private String id;
    @SerializedName("qselect")
    private String answerFlag;
    @SerializedName("qitem")
    private String answerContent;

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getvNum() {
        return vNum;
    }

    public void setvNum(int vNum) {
        this.vNum = vNum;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public boolean isChecked(){
        return isChecked;
    }
    public void setIsChecked(boolean isChecked){
        this.isChecked=isChecked;
    }

    /**
     * The only constructor; isChecked starts false and vNum 0 by Java defaults.
     */
    public AnswerBean(String id,String answerFlag, String answerContent) {
        this.id=id;
        this.answerFlag = answerFlag;
        this.answerContent = answerContent;
    }

    public String getAnswerFlag() {
        return answerFlag;
    }

    public void setAnswerFlag(String answerFlag) {
        this.answerFlag = answerFlag;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
