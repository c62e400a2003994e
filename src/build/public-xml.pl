#!/usr/bin/perl
# Prints res/values/public.xml: a <public> entry, with the id R.java gives it, for each resource that res/ creates.
# Usage: public-xml.pl R.java res-dir
use strict; use File::Find;
my ($rjava, $res) = @ARGV; my (%id, $type);
open my $r, '<', $rjava or die $!;
while (<$r>) { $type = $1 if /class (\w+) \{/; $id{"$type/$1"} = $2 if /int (\w+) = (\d+);/; }
my %have;
find(sub {
  return unless -f $_;
  my ($dir) = $File::Find::dir =~ m{/([^/]+)$}; (my $t = $dir) =~ s/-.*//; (my $n = $_) =~ s/\..*//;
  $have{"$t/$n"} = $n unless $t eq 'values';
  return unless /\.xml$/;
  open my $f, '<', $_ or die $!; local $/; my $x = <$f>;
  $have{"id/$1"} = $1 while $x =~ /\@\+id\/(\w+)/g;
  $have{"id/$1"} = $1 while $x =~ /<item\s+type="id"\s+name="(\w+)"/g;
  if ($t eq 'values') { while ($x =~ /<(string|color|style|dimen|array|string-array)\s+name="([\w.]+)"/g) {
    my ($k, $n) = ($1, $2); $k = 'array' if $k eq 'string-array'; (my $u = $n) =~ tr/./_/; $have{"$k/$u"} = $n; } }
}, $res);
print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
for my $k (sort keys %have) {
  next unless exists $id{$k}; my ($t) = split m{/}, $k;
  print "    <item type=\"id\" name=\"$have{$k}\"/>\n" if $t eq "id";
  printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $have{$k}, $id{$k};
}
print "</resources>\n";
