-- The password table that PasswordEntityManager reads and writes (mapper namespace Password).
CREATE TABLE IF NOT EXISTS password (
    user_id           VARCHAR(64)  PRIMARY KEY,
    password          VARCHAR(128) NOT NULL,
    status            VARCHAR(3)   NOT NULL,
    upd_count         INTEGER      NOT NULL DEFAULT 0,
    del_div           VARCHAR(1)   NOT NULL DEFAULT '0',
    miss_count        NUMERIC(3)   NOT NULL DEFAULT 0,
    miss_start_date   VARCHAR(14),
    upd_password_date VARCHAR(14),
    upd_status_date   VARCHAR(14),
    last_upd_time     TIMESTAMP
);
