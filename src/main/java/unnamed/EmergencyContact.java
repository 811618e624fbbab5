/*
 * Holds one emergency contact's relation, name and phone as plain bean properties, plus masked
 * forms of the name and phone for display, produced by MaskUtils.
 */
package unnamed;

import com.erongdu.wireless.tools.utils.MaskUtils;

public class EmergencyContact {
    private String relation;
    private String name;
    private String phone;

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMaskedName() {
        return MaskUtils.maskName(name);
    }

    public String getMaskedPhone() {
        // Spaces are removed before masking, so "0812 3456" is masked as "08123456"; a null phone
        // throws NullPointerException from replaceAll.
        return MaskUtils.maskPhone(phone.replaceAll(" ", ""));
    }
}
