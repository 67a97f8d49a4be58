/*
 * Holds the suspended state of FetchRepository.fetch between resumptions, with its locals, lists
 * and current label kept in fields. On resume, invokeSuspend stores the result, sets the sign bit
 * of label and calls fetch again with null arguments and this object as the continuation.
 */
package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class FetchContinuation extends ContinuationArg {
   public Object first;
   public Object second;
   public Object third;
   public int count;
   public int index;
   public Object result;
   public int label;
   public File file;
   public List queued;
   public List done;
   public List failed;
   public List skipped;
   public List pending;
   public Collection items;
   public final FetchRepository repository;

   public FetchContinuation(FetchRepository repository, CoroutineContinuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetch(null, null, this);
   }
}
