/*
 * Keeps a stack of back callbacks and sends each back press to the most recently added enabled
 * one. When none is enabled, it runs the fallback Runnable instead. updateEnabledCallbacks works
 * out whether any callback is enabled, and on API 33 and above it registers or unregisters a
 * platform OnBackInvokedCallback with backDispatcher when that answer changes. Both add methods
 * attach a cancellable to the callback and install a hook that reruns updateEnabledCallbacks
 * whenever the callback's enabled state changes.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcher{
  /**
   * True when at least one stacked callback was enabled at the last update. The platform callback
   * is toggled only when this value flips.
   */
  public boolean enabled;
  /**
   * This class never assigns backDispatcher. While it is null, updateBackInvokedCallback does
   * nothing.
   */
  public OnBackInvokedDispatcher backDispatcher;
  public OnBackInvokedCallback backInvokedCallback;
  /**
   * Tracks whether backInvokedCallback is currently registered, so it is never registered or
   * unregistered twice in a row.
   */
  public boolean callbackRegistered;
  public final Runnable fallbackAction;
  public final CallbackStack callbackStack;
  /**
   * When non-null, it is used instead of searching the stack and is then cleared. This class
   * itself only ever writes null to it.
   */
  public OnBackPressedCallback currentCallback;

  public OnBackPressedDispatcher(Runnable fallbackAction ){
    this.fallbackAction = fallbackAction;
    this.callbackStack = new CallbackStack();
    // Below API 33 no platform callback is created, so backInvokedCallback stays null.
    if(Build.VERSION.SDK_INT >= 33){
      OnBackInvokedCallback callback;
      // API 34 and above build the callback from four adapters bound to this dispatcher. API 33
      // wraps a single BackCallbackFn in an InvokerAdapter.
      if(Build.VERSION.SDK_INT >= 34){
        callback = ThemeNavigator.create(
            new ConsumerAdapter(18,this),
            new WeakFontBinding(14,this),
            new BackCallbackFn(this,0),
            new ReceiverAdapter(22,this));
      }else{
        callback=new InvokerAdapter(1,new BackCallbackFn(this,1));
      }
      this.backInvokedCallback = callback;
    }
  }


  public final void addCallback(LifecycleProvider owner, OnBackPressedCallback onBackPressedCallback){
    owner.getClass();
    onBackPressedCallback.getClass();
    Lifecycle lifecycle = owner.getLifecycle();
    Object currentState = ((LifecycleRegistry)lifecycle).currentState;
    // A destroyed owner gets nothing: no cancellable, no update and no enabled-change hook.
    if(currentState != LifecycleState.DESTROYED){
      onBackPressedCallback.addCancellable(new LifecycleCancellable(this,lifecycle,onBackPressedCallback));
      this.updateEnabledCallbacks();
      onBackPressedCallback.setEnabledChangedCallback$activity_release(new ReferenceAdapter(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks","updateEnabledCallbacks()V",0,0,2));
    }
  }

  public final CallbackCancellable addCancellableCallback(OnBackPressedCallback onBackPressedCallback){
    onBackPressedCallback.getClass();
    // addLast puts the callback on top of the stack, so the backward search in onBackPressed finds
    // it first.
    this.callbackStack.addLast(onBackPressedCallback);
    CallbackCancellable cancellable = new CallbackCancellable(this,onBackPressedCallback);
    onBackPressedCallback.addCancellable(cancellable);
    // The update runs right after adding, so an already enabled callback turns the platform
    // callback on at once.
    this.updateEnabledCallbacks();
    onBackPressedCallback.setEnabledChangedCallback$activity_release(new ReferenceCallback(0,
        this,
        OnBackPressedDispatcher.class,
        "updateEnabledCallbacks",
        "updateEnabledCallbacks()V",0,0,3));
    return cancellable;
  }

  public final  void onBackPressed(){
    OnBackPressedCallback callback = this.currentCallback;
    if(callback==null){
      CallbackStack stack = this.callbackStack;
      int size = stack.getSize();
      ListIterator iterator = stack.listIterator(size);

      // Walks from the top of the stack down and takes the first enabled callback. For example,
      // with [A enabled, B disabled, C disabled] it skips C and B and picks A. If no callback is
      // enabled, the result is null.
      while(true){
        if(iterator.hasPrevious()){
          Object previous = iterator.previous();
          OnBackPressedCallback candidate = (OnBackPressedCallback)previous;
          if(!candidate.isEnabled()){
            continue;
          }

          callback = (OnBackPressedCallback)previous;
        }else{
          callback = null;
        }
        break;
      }
    }

    // Cleared before dispatch, so a stored currentCallback handles at most one event.
    this.currentCallback = null;

    // With no enabled callback, the fallback Runnable runs instead.
    if(callback!=null){
      callback.handleOnBackPressed();
    }else{
      (this.fallbackAction).run();
    }
  }

  public final void onBackCancelled(){
    OnBackPressedCallback callback = this.currentCallback;
    if(callback==null){
      CallbackStack stack = this.callbackStack;
      int size = stack.size();
      ListIterator iterator = stack.listIterator(size);
      OnBackPressedCallback candidate;
      while(true){
        if(iterator.hasPrevious()){
          Object previous = iterator.previous();
          candidate = (OnBackPressedCallback)previous;
          if(!candidate.isEnabled()){
            continue;
          }

          callback = (OnBackPressedCallback)previous;
        }else{
          callback = null;
        }
        break;
      }
    }

    this.currentCallback=null;
    // Unlike onBackPressed, nothing runs when no callback is found, because the fallback is used
    // only for presses.
    if(callback!=null){
      callback.handleOnBackCancelled();
    }
  }

  public final void updateEnabledCallbacks(){
    boolean wasEnabled = this.enabled;
    boolean isEnabled = false;
    CallbackStack callbackStack = this.callbackStack;
    // An empty stack leaves isEnabled false without iterating.
    if(callbackStack==null || !callbackStack.isEmpty()){
      Iterator iterator = callbackStack.iterator();
      // Stops at the first enabled callback, since one is enough to make the dispatcher enabled.
      while(true){
        if(iterator.hasNext()){
          Object next = iterator.next();
          OnBackPressedCallback satisfied = (OnBackPressedCallback)next;
          if(!satisfied.isEnabled()){
            continue;
          }
          isEnabled = true;
        }
        break;
      }
    }
    this.enabled = isEnabled;
    // The platform side changes only on a flip. For example, going from one enabled callback to
    // two keeps enabled true and does nothing.
    if(isEnabled!=wasEnabled){
      if(Build.VERSION.SDK_INT >= 33){
        this.updateBackInvokedCallback(isEnabled);
      }
    }
  }

  public final void updateBackInvokedCallback(boolean enabled){
    OnBackInvokedDispatcher dispatcher = this.backDispatcher;
    if(dispatcher!=null){
      OnBackInvokedCallback callback = this.backInvokedCallback;
      if(callback!=null){
        // callbackRegistered guards both directions, so repeated calls with the same value have no
        // effect.
        if(enabled && !callbackRegistered){
          BackInvokedApi.registerCallback(dispatcher,callback);
          callbackRegistered = true;
        }else if(!enabled && callbackRegistered){
          BackInvokedApi.unregisterCallback(dispatcher,callback);
          callbackRegistered = false;
        }
      }
    }
  }
}
