/*
 * Okio Sink that passes writes, flushes, closes and timeout queries straight to a wrapped sink.
 * Subclasses can override write, flush or close to act on the data on its way through, while
 * timeout and toString are final.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink{
  public final Sink delegate;
  public ForwardingSink(Sink delegate){
    // getClass throws NullPointerException on a null delegate, so construction fails at once
    // instead of on the first write.
    delegate.getClass();
    this.delegate=delegate;
  }

  @Override
  public void write(Buffer source,long byteCount) throws IOException{
    source.getClass();
    this.delegate.write(source,byteCount);
  }

  @Override
  public void flush() throws IOException{
    this.delegate.flush();
  }

  @Override
  public void close() throws IOException{
    this.delegate.close();
  }

  @Override
  public final Timeout timeout(){
    return this.delegate.timeout();
  }

  @Override
  public final String toString(){
    // The output is the runtime subclass's simple name followed by the delegate's string in
    // parentheses.
    return this.getClass().getSimpleName() + '(' + this.delegate + ')';
  }
}
