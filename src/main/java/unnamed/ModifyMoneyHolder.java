/*
 * Mutable holder for a money value kept as a String, set at construction and replaceable through
 * setMoney.
 */
package unnamed;

public class ModifyMoneyHolder {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public ModifyMoneyHolder(String money) {
        this.money = money;
    }
}
