/*
 * Holds the locals of a suspended call to I4_2.g. On resume it stores the result, sets the sign
 * bit of stateFlags and calls I4_2.g again with itself.
 */
package app.actions;

import C3.I4_2;

import M.l2_2;

import java.util.List;

public final class SearchContinuation extends p4.c_2 {

  public Object result;
  public int stateFlags;

  public l2_2 snackbarHost;

  public List results;

  public SearchContinuation(n4.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.stateFlags |= Integer.MIN_VALUE;
    return I4_2.g(null, null, null, this);
  }
}
