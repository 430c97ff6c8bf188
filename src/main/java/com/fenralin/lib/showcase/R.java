package com.fenralin.lib.showcase;

public final class R {

    private R() {
    }
}
