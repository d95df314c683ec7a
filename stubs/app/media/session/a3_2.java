// Stands for androidx.media3.session.MediaSessionService (minified as app.media.session.a3_2)
package app.media.session;

import androidx.media3.session.MediaSessionService;

public abstract class a3_2 extends MediaSessionService {
}
