package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.common.RouteBuilder;

/**
 * Bindable holder for one link entry. Only name and link are used when the page is opened.
 */
public class WebLinkModel extends BaseObservable {
    private String applyNumber;
    private String path;
    private String name;
    private String describe;
    private String link;
    @Bindable
    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
        notifyPropertyChanged(11);
    }
    @Bindable
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(104);
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(95);
    }
    @Bindable
    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
        notifyPropertyChanged(76);
    }

    public void openWebView() {
        // Opens the shared web view route with name as the title, link as the url and an empty
        // postData, each encoded as a query value. It uses the application context from
        // ContextHolder, not an activity.
        Routers.open(ContextHolder.getContext(), RouteBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", Uri.encode(name), Uri.encode(link), "")));

    }
}
