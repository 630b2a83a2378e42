/*
 * Abstract base for self-typed request builders that holds a transition filter, set by default to
 * the shared DefaultFilter instance, and offers two shallow copies through Object.clone.
 */
package app.imageload;

import app.imageload.request.filter.ChainedFilter;
import app.imageload.request.filter.DefaultFilter;

public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType>
    implements Cloneable {
    
    public ChainedFilter<? super TranscodeType> transitionOptions =
        (ChainedFilter<? super TranscodeType>) DefaultFilter.INSTANCE;
    
  @Override
  public Object clone() {
    try {
      return (BaseRequestBuilder) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Returns the copy typed as the concrete subclass; Object.clone keeps the runtime class, and the
   * filter reference is shared with the original.
   */
  public final CHILD copy() {
    try {
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }
}
