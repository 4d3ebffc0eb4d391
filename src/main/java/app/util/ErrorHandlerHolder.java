/*
 * Keeps one static z_2 created by c0_2.i whose supplier yields a null ErrorHandler.
 */
package app.util;

import b1.c0_2;
import b1.z_2;

public abstract class ErrorHandlerHolder {
   public static final z_2 handlerHolder = c0_2.i(() -> defaultHandler());

   public static final ErrorHandler defaultHandler() {
      return null;
   }

   public static final z_2 getHandlerHolder() {
      return handlerHolder;
   }
}
