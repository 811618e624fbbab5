// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): a list reply's data, {"list":[...]};
// the project only names the type in its service interfaces.
package com.erongdu.wireless.network.entity;

public class ListData<T> {
}
