/*
 * A thread that sends one BaseRequest through a new NetHelperImpl, so the NetCallback is invoked
 * on this thread.
 */
package unnamed;

import cn.lorreren.octopus.moboxclippicture.bean.BaseRequest;

public class NetRequestThread extends Thread {

    private NetCallback callback;
    private BaseRequest  request;

    public NetRequestThread(NetCallback callBackInterface) {
        callback = callBackInterface;
    }

    public NetRequestThread(NetCallback callBackInterface,BaseRequest request) {
        callback = callBackInterface;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        // A new helper per run keeps addHttp at its default.
        NetHelperImpl netHelper = new NetHelperImpl(callback);
        //网络
        netHelper.send(request);
    }
}
