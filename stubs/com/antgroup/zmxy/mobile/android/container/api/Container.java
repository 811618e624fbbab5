// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: a container (opaque here).
package com.antgroup.zmxy.mobile.android.container.api;

public interface Container {
}
