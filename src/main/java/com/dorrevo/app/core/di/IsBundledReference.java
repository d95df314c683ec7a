/*
 * Wraps LessonFiles.isBundled as a one-argument callable for DefaultLessonPreloader; the Object
 * overload casts to String, so a non-string argument fails with ClassCastException.
 */
package com.dorrevo.app.core.di;

import ba.c_2;

import ca.p_2;

import com.dorrevo.app.core.content.LessonFiles;

/** `files::isBundled` 的函数引用。 */
final class IsBundledReference extends p_2 implements c_2 {
  public IsBundledReference(Object files) {
    super(1, 0, LessonFiles.class, files, "isBundled", "isBundled(Ljava/lang/String;)Z");
  }

  public final Boolean invoke(String p0) {
    return Boolean.valueOf(((LessonFiles) this.receiver).isBundled(p0));
  }

  @Override
  public Object invoke(Object p0) {
    return invoke((String) p0);
  }
}
