package cydaNo.binRoutineRang.memberwiseCover;

// A 3x3 matrix as three rows.
class RotationMatrix {
    static class Row {
        float x;
        float y;
        float z;
    }

    final Row first = new Row();
    final Row second = new Row();
    final Row third = new Row();
}
