#!/usr/bin/env bash
# Installs PostgreSQL from Debian's packages where it is missing, starts it, and creates the role,
# the database and the password table that src/main/resources/configure names.
# Run as root from anywhere: bash scripts/setup-database.sh
set -euo pipefail

ROOT="$(cd "$(dirname "$0")/.." && pwd)"
CONFIGURE="$ROOT/src/main/resources/configure"
setting() { sed -n "s/^$1=//p" "$CONFIGURE/presto-utils.properties"; }
DB_USER="$(setting jdbc.username)"
DB_PASSWORD="$(setting jdbc.password)"
DB_NAME="$(setting jdbc.url | sed 's|.*/||')"

if ! command -v pg_lsclusters >/dev/null || [ -z "$(ls /usr/lib/postgresql 2>/dev/null)" ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi

VERSION="$(ls /usr/lib/postgresql | sort -n | tail -1)"
if ! pg_lsclusters -h | grep -q "^$VERSION main"; then
    pg_createcluster "$VERSION" main
fi
if ! pg_lsclusters -h | grep -q "^$VERSION main .* online"; then
    pg_ctlcluster "$VERSION" main start
fi

as_postgres() { su postgres -c "psql -v ON_ERROR_STOP=1 -qtA $*"; }
if [ -z "$(as_postgres "-c \"SELECT 1 FROM pg_roles WHERE rolname = '$DB_USER'\"")" ]; then
    as_postgres "-c \"CREATE ROLE $DB_USER LOGIN PASSWORD '$DB_PASSWORD'\""
fi
if [ -z "$(as_postgres "-c \"SELECT 1 FROM pg_database WHERE datname = '$DB_NAME'\"")" ]; then
    as_postgres "-c \"CREATE DATABASE $DB_NAME OWNER $DB_USER\""
fi
PGPASSWORD="$DB_PASSWORD" psql -v ON_ERROR_STOP=1 -q -h localhost -U "$DB_USER" -d "$DB_NAME" \
    -f "$CONFIGURE/password-table.sql"
echo "PostgreSQL $VERSION is up: database $DB_NAME, role $DB_USER"
