/*
 * Stand-in for the viterbi common library's presenter type (not served by any registry): the app
 * uses it only as a type argument of BaseActivity/BaseFragment.
 */
package com.viterbi.common.base;

public interface BasePresenter {
}
