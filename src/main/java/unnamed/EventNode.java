/*
 * Forms a node in a tree of event targets that hands intercept and handle to its own
 * EventProcessor, which starts as a DefaultEventProcessor. setParent and addChild keep both ends
 * of a parent-child link in step. Each updates its own side and then calls the other, and the
 * checks in each stop that back-and-forth after one round. After release the processor is null, so
 * intercept and handle both return false and the node no longer takes any event.
 */
package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;
import com.antgroup.zmxy.mobile.android.container.api.Container;
import com.antgroup.zmxy.mobile.android.container.api.ContainerContext;
import com.antgroup.zmxy.mobile.android.container.api.EventProcessor;
import com.antgroup.zmxy.mobile.android.container.api.EventTarget;
import com.antgroup.zmxy.mobile.android.container.api.H5Bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventNode implements EventTarget{

    /**
     * Direct children only; addChild refuses any entry equal to one already listed.
     */
    private List<EventTarget> children;
    protected Container container;
    //事件处理器
    private EventProcessor processor;


    //构造方法
    public EventNode(){
        this.children=new ArrayList();
        this.processor= new DefaultEventProcessor();
        this.parent=null;
    }

    //父节点指针
    private EventTarget parent;

    @Override
    public EventTarget getParent() {
        return this.parent;
    }

    @Override
    public void setParent(EventTarget parent) {
        // Returning when the parent is unchanged ends the round trip when addChild calls back into
        // this method: C.setParent(P) sets the parent and calls P.addChild(C), whose call to
        // C.setParent(P) then does nothing.
        if(this.parent != parent){
            //原Container中移除该家庭成员
            if(this.parent != null){
                // Detaching from the old parent first keeps the node from staying listed under it
                // after the move.
                this.parent.removeChild(this);
            }
            //为当前Container设置新主
            this.parent=parent;
            if(this.parent != null){
                this.parent.addChild(this);
            }
        }
    }

    @Override
    public void onAttach(ContainerContext container) {
        //什么都不做
    }

    @Override
    public boolean intercept(BridgeEvent event, H5Bridge callback) {
        return processor != null && processor.intercept(event,callback);
    }

    @Override
    public EventProcessor getProcessor() {
        return processor;
    }

    @Override
    public boolean addChild(EventTarget child) {
        if(child != null){
            for(EventTarget tmp:this.children){
                // Hit when setParent calls back after this method has already added the child,
                // which ends that round trip without touching the child again.
                if(tmp.equals(child)){
                    return false;
                }
            }
        }else{
            return false;
        }
        children.add(child);
        // Setting the parent after the add lets the child leave its old parent; its call back into
        // addChild finds the child already listed and returns false.
        child.setParent(this);
        return true;
    }

    @Override
    public boolean handle(BridgeEvent event, H5Bridge callback) {
        return processor != null && processor.handle(event,callback);
    }

    @Override
    public Container getContainer() {
        return container;
    }

    @Override
    public boolean removeChild(EventTarget child) {
        if (child != null) {
            Iterator<EventTarget> it = children.iterator();
            while(it.hasNext()){
                // Only the first equal entry is removed, and addChild allows no duplicates; the
                // child's own parent field is not changed here.
                if (it.next().equals(child)){
                    it.remove();
                    return true;
                }
            }
        }else{
            return false;
        }
        return false;
    }

    /**
    资源回收
     */
    @Override
    public void release(){
        // The processor is released once and then nulled, so later intercept or handle calls
        // return false; children and the parent link are left as they are.
        if(processor!=null){
            processor.release();
            this.processor=null;
        }
        this.container=null;
    }
}
