package com.elritra.fuses.sdk;

public final class R {

    private R() {
    }

    public static final class xml {

        public static int filepaths;
        public static int network_security_config;

        private xml() {
        }


    }

}
