// Stand-in for the Advance.ai liveness SDK result (its obfuscated fields): b = success, c = JSON data, e = message.
package ai.advance.liveness.lib.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultEntity implements Parcelable {
    public boolean b;
    public String c;
    public String e;

    public ResultEntity(boolean b, String c, String e) {
        this.b = b;
        this.c = c;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b ? 1 : 0);
        dest.writeString(c);
        dest.writeString(e);
    }

    public static final Creator<ResultEntity> CREATOR = new Creator<ResultEntity>() {
        @Override
        public ResultEntity createFromParcel(Parcel in) {
            return new ResultEntity(in.readInt() != 0, in.readString(), in.readString());
        }

        @Override
        public ResultEntity[] newArray(int size) {
            return new ResultEntity[size];
        }
    };
}
