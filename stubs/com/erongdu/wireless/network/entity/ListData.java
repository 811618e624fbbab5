// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): a list reply's data, {"list":[...]}.
package com.erongdu.wireless.network.entity;

import java.util.List;

public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
