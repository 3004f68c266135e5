package com.mylhyl.acp;

/**
 * Stand-in for AcpOptions of Acp (com.mylhyl:acp), written from its callers in this app. Only the
 * permissions are used: this stand-in shows no rationale or denied dialog, so their texts are
 * accepted and not shown.
 */
public class AcpOptions {

    final String[] permissions;

    private AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String text) {
            return this;
        }

        public Builder setRationalMessage(String text) {
            return this;
        }

        public Builder setRationalBtn(String text) {
            return this;
        }

        public Builder setDeniedSettingBtn(String text) {
            return this;
        }

        public Builder setDeniedCloseBtn(String text) {
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
