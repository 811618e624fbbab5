/*
 * One selectable installment option, with three click-state flags and a slogan.
 */
package com.bralalin.ft.module.home.dataModel.receive;

/**
 * 还款分期
 */
public class TermRec {
    /**
     * The flags are public, so they can be written directly as well as through the setters.
     * Nothing here keeps them consistent with each other.
     */
    public boolean isCanClick;//分期选择 没有点击的可以点击的
    public boolean isClicked;//这个期数是不是点击了的
    public boolean isUnclcik;//这个期数是不是不可点击的

    private String slogan;

    public boolean isCanClick() {
        return isCanClick;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    /**
     * Reads isClicked; setAleadyClicked below writes the same field.
     */
    public boolean isAleadyClicked() {
        return isClicked;
    }

    public void setAleadyClicked(boolean aleadyClicked) {
        isClicked = aleadyClicked;
    }

    public boolean isUnclcik() {
        return isUnclcik;
    }

    public void setUnclcik(boolean unclcik) {
        isUnclcik = unclcik;
    }


    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
