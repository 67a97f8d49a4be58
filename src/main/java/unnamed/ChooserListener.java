/*
 * Receives item clicks, view clicks, long clicks and popup dismissal for one ActivityChooserView
 * and acts on that view's fields. onDismiss passes the event on to the listener in j, then marks
 * the popup of g's presenter as not showing. The click handlers compare the clicked view against f
 * and d, and they throw IllegalArgumentException for any other view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserListener implements
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        View.OnLongClickListener,
        PopupWindow.OnDismissListener {

  public final ActivityChooserView chooser;
  public ChooserListener(ActivityChooserView chooser){
    this.chooser = chooser;
  }

  public void onItemClick(AdapterView<?> parent,
                                 View view,
                                 int position,
                                 long id){
    ((ChooserDataModel)parent.getAdapter()).getClass();
    ActivityChooserView chooserView = this.chooser;
    chooserView.a();
    chooserView.a.getClass();
    throw null;
  }

  public void onDismiss(){
    PopupWindow.OnDismissListener onDismissListener = this.chooser.j;
    // j may be null. In that case the dismissal is only reflected on the menu's popup.
    if(onDismissListener != null){
      onDismissListener.onDismiss();
    }

    ChooserMenu menu = this.chooser.g;
    // Any link in the chain g, presenter, popup may be null. The showing flag is cleared only when
    // all three exist.
    if(menu!=null && menu.presenter!=null){
      PopupController popup = menu.presenter.popup;
      if(popup!=null){
      popup.setShowing(false);}
    }
  }

  public void onClick(View view){
    ActivityChooserView v = this.chooser;
    ChooserDataModel dataModel = v.a;

    if(view == v.f){
      v.a();
      dataModel.getClass();
      throw null;
    }else{
      if(view == this.chooser.d){
        dataModel.getClass();
        throw new  IllegalStateException("No data model. Did you call #setDataModel?");
      }

      // A click on any view other than f or d is rejected here.
      throw new IllegalArgumentException();
    }
  }

  public boolean onLongClick(View view){
    ActivityChooserView chooserView = this.chooser;
    if(view == chooserView.f){
      chooserView.a.getClass();
      throw null;
    }else{
      // Only f accepts long clicks. Every other view is rejected with IllegalArgumentException.
      throw new IllegalArgumentException();
    }
  }
}
