// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: a node of the event tree.
package com.antgroup.zmxy.mobile.android.container.api;

public interface EventTarget extends EventHandler {
    EventTarget getParent();

    void setParent(EventTarget parent);

    boolean addChild(EventTarget child);

    boolean removeChild(EventTarget child);

    void onAttach(ContainerContext context);

    EventProcessor getProcessor();

    Container getContainer();

    void release();
}
