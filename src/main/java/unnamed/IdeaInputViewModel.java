/*
 * Observable model for a free-text feedback box with a character counter and a submit-enable flag.
 * setIdea stores the text and then runs updateCounter, which rewrites the counter and recomputes
 * enable before the idea notification fires. The counter starts at "0/160" and enable starts at
 * false.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ObjectUtils;

public class IdeaInputViewModel extends BaseObservable {
   private String idea;
   private String counter;
   private final int maxLength = 160;
   private final int minLength = 0;
   private boolean enable;

   public IdeaInputViewModel() {
      counter = "0/160";
      //初始时按钮不可用
      enable = false;
   }

   @Bindable
   public String getIdea() {
      return idea;
   }

   public void setIdea(String idea) {
      this.idea = idea;
      // idea must be non-null, because updateCounter calls idea.length() and idea.trim().
      updateCounter();
      notifyPropertyChanged(66);
   }

   @Bindable
   public String getCounter() {
      return counter;
   }

   public void setCounter(String counter) {
      this.counter = counter;
      notifyPropertyChanged(47);
   }

   @Bindable
   public boolean isEnable() {
      return enable;
   }

   public void setEnable(boolean enable) {
      this.enable = enable;
      notifyPropertyChanged(53);
   }

   private void updateCounter() {
      // With minLength 0, "hello" gives "5/160". The text is not truncated here, so 200 characters
      // would show "200/160".
      setCounter(idea.length() + minLength + "/"
         + maxLength);

      //当输入框内容至少为1个字符时，按钮可用
      setEnable(!ObjectUtils.isEmpty(idea));

      //当输入框内容为空或者全是空格时，按钮不可用
      if (idea.trim().equals("")) {
         setEnable(false);
      }
   }
}
