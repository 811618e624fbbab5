// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: the context a node is attached to (opaque here).
package com.antgroup.zmxy.mobile.android.container.api;

public interface ContainerContext {
}
