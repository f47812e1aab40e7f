/*
 * Holds a SessionSettings, an item list, a SourceHolder and a token string together; each field is
 * final and taken from the constructor unchecked.
 */
package app.model;

import java.util.Collections;
import java.util.List;

import core.ComponentHelper;

public final class SessionConfig {
   public static final int EMPTY_FLAGS = 0;
   public final SessionSettings config;
   public final List items;
   public final SourceHolder state;
   public final String token;

   static {
      Collections.unmodifiableList((List)new ComponentHelper(16).items);
   }

   public SessionConfig(SessionSettings config_, List items_, SourceHolder state_, String token_) {
      this.config = config_;
      this.items = items_;
      this.state = state_;
      this.token = token_;
   }
}
