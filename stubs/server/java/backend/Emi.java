/*
 * Part of the stand-in for the lender's backend (see StubBackend.java): the EMI arithmetic. Pure
 * numbers; which terms apply to a loan and the state of each instalment are StubBackend's.
 */
package backend;

import static backend.Support.r2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Emi {
    private Emi() {
    }

    /**
     * Instalments from the start date, on the reducing balance at the annual rate per period:
     * level EMIs (FIXED and other types), interest only with the principal at the end (BULLET), or
     * half the principal spread evenly and half with the last instalment (BALLOON). Monthly tenure
     * of n months is n instalments, weekly about 52/12 n, daily 30 n.
     */
    static List<Row> amortize(Terms t, LocalDate start) {
        int perYear = switch (t.interval) {
            case "daily" -> 365;
            case "weekly" -> 52;
            default -> 12;
        };
        int n = Math.max(1, switch (t.interval) {
            case "daily" -> t.tenure * 30;
            case "weekly" -> (int) Math.round(t.tenure * 52 / 12.0);
            default -> t.tenure;
        });
        double r = t.rate / 100 / perYear;
        double level = r2(r == 0 ? t.amount / n : t.amount * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1));
        List<Row> rows = new ArrayList<>();
        double balance = t.amount;
        for (int i = 1; i <= n; i++) {
            Row row = new Row();
            row.no = i;
            row.due = switch (t.interval) {
                case "daily" -> start.plusDays(i);
                case "weekly" -> start.plusWeeks(i);
                default -> start.plusMonths(i);
            };
            row.interest = r2(balance * r);
            double principal = switch (t.code) {
                case "BULLET" -> 0;
                case "BALLOON" -> r2(t.amount / 2 / n);
                default -> level - row.interest;
            };
            row.principal = r2(i == n ? balance : Math.min(principal, balance));
            row.emi = r2(row.principal + row.interest);
            balance = r2(balance - row.principal);
            row.balance = balance;
            rows.add(row);
        }
        return rows;
    }

    static final class Terms {
        double amount, rate, feePct;
        int tenure;
        String interval, code;
    }

    static final class Row {
        int no;
        LocalDate due;
        double emi, principal, interest, balance;
    }
}
